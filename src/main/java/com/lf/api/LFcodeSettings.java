package com.lf.api;

import java.io.Serializable;

/**
 * The settings block of a strength machine's catalogue entry.
 */
class LFcodeSettings implements Serializable {
}
