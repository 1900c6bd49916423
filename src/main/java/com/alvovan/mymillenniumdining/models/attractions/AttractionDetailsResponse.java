/*
 * Shared BaseResponse fields plus one AttractionDetails payload in data. The payload is null until
 * it is set or deserialized.
 */
package com.alvovan.mymillenniumdining.models.attractions;

import com.alvovan.mymillenniumdining.models.general.BaseResponse;

public class AttractionDetailsResponse extends BaseResponse {

    private AttractionDetails data;

    public AttractionDetails getData() {
        return data;
    }

    public void setData(AttractionDetails data) {
        this.data = data;
    }
}
