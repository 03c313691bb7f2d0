/*
 * Three Bluetooth choices, including one that leaves the setting unchanged.
 */
package com.lanletec.shiftsync.enum_classes;

public enum BluetoothMode {
  BLUETOOTH_ON,
  BLUETOOTH_OFF,
  DO_NOT_CHANGE
}
