package com.alvovan.mymillenniumdining.noon;

/**
 * Gson model of the gatewayHosted block of the checkout data. The app reads nothing from it.
 */
public class GatewayHosted {
}
