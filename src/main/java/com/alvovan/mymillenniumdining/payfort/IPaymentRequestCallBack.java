package com.alvovan.mymillenniumdining.payfort;

/**
 * Interface To interact Response feedback
 * <p>
 * The public method are classified as follows :</br> 1)
 * {@link #onPaymentRequestResponse(int, PayFortData)}
 **/
public interface IPaymentRequestCallBack {

    /**
     * Method to get Response feedback
     *
     * @param responseType one of the PayFortPayment response codes
     * @param purchaseData data parsed from the gateway response
     */
    void onPaymentRequestResponse(int responseType, PayFortData purchaseData);

}
