/*
 * Acts on an alarm broadcast by switching the device's Bluetooth adapter on or off, following the
 * boolean extra that BluetoothScheduler puts on the intent. onReceive picks the direction, and
 * both helpers run the same guards in the same order. An adapter must exist. On Android 12 and up,
 * the BLUETOOTH_CONNECT runtime permission must be granted. The adapter is toggled only when its
 * current state differs from the requested one. Every outcome, including refusals, is logged
 * rather than returned to the caller.
 */
package com.lanletec.shiftsync.receiver_files;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;

/**
 * BroadcastReceiver for controlling Bluetooth (turning on/off) based on a scheduled alarm.
 */
public class BluetoothControlReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The hasExtra check makes a broadcast without the key do nothing, instead of letting the
        // false default below be read as a request to turn Bluetooth off.
        if (intent != null && intent.hasExtra("turn_bluetooth_on")) {
            boolean turnOn = intent.getBooleanExtra("turn_bluetooth_on", false);
            if (turnOn) {
                turnOnBluetooth(context);
            } else {
                turnOffBluetooth(context);
            }
        }
    }

    /**
     * Attempts to turn on Bluetooth if it is not already enabled.
     */
    private void turnOnBluetooth(Context context) {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            Log.d("BluetoothControlReceiver", "Device does not support Bluetooth.");
            return;
        }

        // From Android 12, changing the adapter state needs BLUETOOTH_CONNECT at runtime; without
        // it the method returns before touching the adapter, so no SecurityException is raised.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                Log.d("BluetoothControlReceiver", "Bluetooth permission not granted.");
                return;
            }
        }

        if (!mBluetoothAdapter.isEnabled()) {
            // The boolean from enable() is only logged; a false result is neither retried nor
            // passed back.
            boolean result = mBluetoothAdapter.enable();
            Log.d("BluetoothControlReceiver", "Attempted to enable Bluetooth. Result: " + result);
        } else {
            Log.d("BluetoothControlReceiver", "Bluetooth is already enabled.");
        }
    }

    /**
     * Attempts to turn off Bluetooth if it is enabled.
     */
    private void turnOffBluetooth(Context context) {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            Log.d("BluetoothControlReceiver", "Device does not support Bluetooth.");
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                Log.d("BluetoothControlReceiver", "Bluetooth permission not granted.");
                return;
            }
        }

        if (mBluetoothAdapter.isEnabled()) {
            boolean result = mBluetoothAdapter.disable();
            Log.d("BluetoothControlReceiver", "Attempted to disable Bluetooth. Result: " + result);
        } else {
            Log.d("BluetoothControlReceiver", "Bluetooth is already disabled.");
        }
    }
}
