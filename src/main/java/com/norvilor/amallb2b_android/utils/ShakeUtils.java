/*
 * Detects shakes from the accelerometer and reports them to one optional listener. The owner calls
 * onResume to register with the SensorManager and onPause to unregister. Each reading with any
 * axis above 15 in absolute value fires onShake, so one physical shake can fire it several times.
 */
package com.norvilor.amallb2b_android.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeUtils implements SensorEventListener {
    private static final int SENSOR_VALUE = 15;

    private SensorManager mSensorManager = null;
    private OnShakeListener mOnShakeListener = null;

    public ShakeUtils(Context context){
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void setOnShakeListener(OnShakeListener listener){
        mOnShakeListener =listener;
    }

    public void onResume(){
        mSensorManager.registerListener(this,mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void onPause(){
        mSensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        int sensorType = sensorEvent.sensor.getType();
        float[] values = sensorEvent.values ;
        if(sensorType == Sensor.TYPE_ACCELEROMETER){
            // Any single axis over the threshold counts: readings (3, 16, 9) trigger because |16|
            // > 15, while gravity alone, about 9.8 on one axis, does not.
            if((Math.abs(values[0]) > SENSOR_VALUE || Math.abs(values[1]) > SENSOR_VALUE || Math.abs(values[2]) > SENSOR_VALUE)){
                System.out.println("sensor value ==  " + values[0] + " " + values[1]+ " " + values[2]);
                if(mOnShakeListener != null){
                    mOnShakeListener.onShake();
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    public interface OnShakeListener{
        void onShake();
    }
}
