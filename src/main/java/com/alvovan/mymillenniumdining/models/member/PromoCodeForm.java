/*
 * Builds the body of a promo code request, holding the code and a language that the constructor
 * fills in.
 */
package com.alvovan.mymillenniumdining.models.member;

import com.google.gson.annotations.SerializedName;
import com.alvovan.mymillenniumdining.utilities.AppRecord;

public class PromoCodeForm {
    /**
     * Gson reads and writes this field under the key "promocode", while lang keeps its own name.
     */
    @SerializedName("promocode")
    private String promoCode;
    private String lang;

    /**
     * When AppRecord returns a non-empty value for language.code, that value is used; otherwise
     * lang falls back to "EN". setLang can still override the result afterwards.
     */
    public PromoCodeForm() {
        if (!AppRecord.get("language.code", "").equalsIgnoreCase("")) {
            lang = AppRecord.get("language.code", "");
        } else {
            lang = "EN";
        }
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }
}
