/*
 * Runs one app-wide countdown for SMS codes and fans each tick out to registered SmsTimeObserver
 * instances. start subscribes to the shared RxCount.countdown observable only when no countdown is
 * active. It keeps the Disposable in a static field, which isTimeIng and destory both check.
 * subscribe and unSubscribe maintain the static observer list, and getCurrentTime returns the last
 * tick value. SmsTimerObserver is a separate helper that drives a TextView button and hands its
 * Disposable to a DisposableOwner.
 */
package com.norvilor.amallb2b_android.utils;

import android.util.Log;
import android.widget.TextView;

import com.norvilor.amallb2b_android.interface_.DisposableOwner;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class SmsTimeUtils {

    /**
     * A countdown is running exactly when this is non-null and not disposed.
     */
    public static Disposable disposable;
    /**
     * Set to 60 on start and to each tick afterward; it keeps the last value once the countdown
     * ends.
     */
    private static int currentTime;
    public static class SmsTimerObserver{
        public TextView mTvTimer;
        public DisposableOwner disposableOwner;
        public SmsTimerObserver(DisposableOwner disposableOwner , TextView mTvTimer){
            this.mTvTimer = mTvTimer;
            this.disposableOwner = disposableOwner;
        }


        public void onNext(Integer time) {
            if(mTvTimer != null){
                // A tick of 42 shows "42s".
                mTvTimer.setText(time + "s");
            }
        }

        /**
         * Completion and error both re-enable the button and restore its "get code" label.
         */
        public void onComplete() {
            if(mTvTimer != null){
                mTvTimer.setEnabled(true);
                mTvTimer.setText("获取验证码");
            }
        }

        public void onSubscribe(Disposable d) {
            // Disables the button for the countdown and registers the subscription with the owner
            // so the owner can dispose it.
            mTvTimer.setEnabled(false);
            if(disposableOwner != null){
                disposableOwner.addDisposable(d);
            }
        }

        public void onError(Throwable e) {
            if(mTvTimer != null){
                mTvTimer.setEnabled(true);
                mTvTimer.setText("获取验证码");
            }
        }


    }

    public static boolean start() {

        // The guard makes start a no-op while a countdown runs: it returns false and leaves the
        // running countdown untouched.
        if (disposable == null || disposable.isDisposed()) {
            currentTime = GlobalSmsOwner.ss;
            getObservable().subscribe(new Observer<Integer>() {

                @Override
                public void onSubscribe(Disposable d) {
                    // Stored before any tick arrives, so isTimeIng reports true at once.
                    disposable = d;
                }

                @Override
                public void onNext(Integer time) {
                    currentTime = time;
                    // Every registered observer receives the same tick value.
                    for (final SmsTimeObserver iterator : getObservers()) {
                        iterator.onTime(time);
                        Log.d("SmsTimeUtils", "iterator.hasNext()");
                    }
                    Log.d("SmsTimeUtils", getObservers().size() + "");
                }

                @Override
                public void onError(Throwable e) {
                    for (final SmsTimeObserver iterator : getObservers()) {
                        iterator.onTimeError();
                    }
                }

                @Override
                public void onComplete() {
                    for (final SmsTimeObserver iterator : getObservers()) {
                        iterator.onTimeComp();
                    }
                }
            });
            // true means this call started a new countdown.
            return true;
        }
        return false;
    }


    public static boolean isTimeIng() {
        if (disposable == null || disposable.isDisposed()) {
            return false;
        } else {
            return true;
        }
    }


    public interface SmsTimeObserver {
        void onTime(int time);

        void onTimeComp();

        void onTimeError();
    }

    public static int getCurrentTime() {
        return currentTime;
    }

    /**
     * ss = 60 is both the starting currentTime and the argument to RxCount.countdown; SmsBus is
     * created once and reused by every start.
     */
    private static class GlobalSmsOwner {
        public final static int ss = 60;
        private static final ArrayList<SmsTimeObserver> smsTimeObservers = new ArrayList<>();
        private static final Observable<Integer> SmsBus = RxCount.countdown(ss);
    }

    public static ArrayList<SmsTimeObserver> getObservers() {
        return GlobalSmsOwner.smsTimeObservers;
    }

    public static Observable<Integer> getObservable() {
        return GlobalSmsOwner.SmsBus;
    }

    /**
     * After disposal isTimeIng is false and start can begin again; observers get no onTimeComp,
     * because a disposed RxJava subscription delivers no further events.
     */
    public static void destory() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Adding the same observer twice delivers each tick to it twice; unSubscribe removes one
     * occurrence per call.
     */
    public static void subscribe(final SmsTimeObserver observer) {
        getObservers().add(observer);
    }

    public static void unSubscribe(final SmsTimeObserver observer) {
        getObservers().remove(observer);
    }

}
