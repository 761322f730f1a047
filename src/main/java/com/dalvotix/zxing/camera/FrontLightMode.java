package com.dalvotix.zxing.camera;

/**
 * When the camera's torch is lit while scanning: always, never, or by the light around (AUTO).
 */
public enum FrontLightMode {
    ON,
    AUTO,
    OFF
}
