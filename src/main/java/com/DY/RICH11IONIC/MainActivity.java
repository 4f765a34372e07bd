/*
 * Declares an activity with an empty body, so all of its behavior is inherited from Capacitor's
 * BridgeActivity.
 */
package com.DY.RICH11IONIC;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
