/*
 * Builds OkHttp request bodies. Callers use create, chain putRequestParams, then call build to get
 * a JSON body serialized by the shared Gson. Static helpers build multipart forms and file parts.
 */
package com.norvilor.amallb2b_android.net;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RequestBuilder {
    /**
     * A repeated key keeps its last value.
     */
    private Map<String, Object> map = new HashMap<>();

    private RequestBuilder() {

    }

    public static RequestBuilder create() {
        return new RequestBuilder();
    }

    public static MultipartBody.Builder createMutiPartBodyBuilder() {
        return new MultipartBody.Builder();
    }

    public RequestBuilder putRequestParams(String key, Object value) {
        if (map != null) {
            map.put(key, value);
        }

        return this;
    }

    /**
     * Each call serializes the map as it is now, so parameters added later appear only in later
     * bodies.
     */
    public RequestBody build() {
        return getRequestJson(map);
    }

    private static RequestBody getRequestJson(Map<String, Object> m) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonHolder.getInstance().toJson(m)
        );
    }

    //构造multipart表单请求体
    public static MultipartBody getMultipartBody(Map<String, RequestBody> params) {

        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);
        // Each entry becomes a form part with a null filename.
        for (String key : params.keySet()) {
            multipartBuilder.addFormDataPart(key, null, params.get(key));
        }
        return multipartBuilder.build();
    }

    /**
     * Puts the file under the fixed field name "file" with its own name as filename, and returns
     * the builder unbuilt so callers can add more parts.
     */
    public static MultipartBody.Builder getFileFormdata(String path) {
        MultipartBody.Builder builders = null;
        File file = new File(path);
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builders = new MultipartBody.Builder();
        builders.setType(MultipartBody.FORM);
        builders.addFormDataPart("file", file.getName(), fileBody);
        return builders;
    }

    public static MultipartBody.Part getFileBodyPart(String name, File file) {
        // Wraps the file as a single part under the given field name, using the file's name as
        // filename.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
      return MultipartBody.Part.createFormData(name, file.getName(), requestFile);
    }

}
