package com.norvilor.amallb2b_android.net;

public class ApiException extends Exception {

  /**
   * 1000 and 1001 sit above the HTTP status range, so they cannot collide with the HTTP codes
   * stored in code.
   */
  public static final int UNKNOWN = 1000;

  public static final int PARSE_ERROR = 1001;

  private final Throwable mThrowable;

  private String message;

  private final int code;

  public int getCode() {
    return code;
  }

  public ApiException(Throwable throwable, int code) {
    super(throwable);
    mThrowable = throwable;
    this.code = code;
  }

  /**
   * Returns the string set by setDisplayMessage, or the wrapped throwable's message if none was set.
   */
  public String getDisplayMessage() {
    return message != null ? message : mThrowable.getMessage();
  }

  public void setDisplayMessage(String msg) {
    // With msg "" and code 1001 this gives "(code:1001)".
    this.message = msg + "(code:" + code + ")";
  }

}
