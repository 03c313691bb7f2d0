/*
 * Four sound choices, including one that leaves the mode unchanged.
 */
package com.lanletec.shiftsync.enum_classes;

public enum SoundMode {
  RING_MODE,
  VIBRATION_MODE,
  SILENCE_MODE,
  DO_NOT_CHANGE
}
