/*
 * Pairs an apiOperation name with a NoonOrder as the two top-level values of a request. Neither
 * has a default, so both start null.
 */
package com.alvovan.mymillenniumdining.noon;

public class InitiateParameters {

    private String apiOperation;
    private NoonOrder order;

    public String getApiOperation() {
        return apiOperation;
    }

    public void setApiOperation(String apiOperation) {
        this.apiOperation = apiOperation;
    }

    public NoonOrder getOrder() {
        return order;
    }

    public void setOrder(NoonOrder order) {
        this.order = order;
    }
}
