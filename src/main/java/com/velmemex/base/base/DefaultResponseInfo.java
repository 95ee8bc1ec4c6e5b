package com.velmemex.base.base;

/**
 * The Info of an answer that carries nothing the app reads.
 */
public class DefaultResponseInfo {
}
