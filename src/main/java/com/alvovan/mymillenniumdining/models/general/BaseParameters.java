/*
 * Holds the language, country, membership and program values shared by request forms, filled at
 * construction from AppRecord. Language and country fall back to fixed defaults when nothing is
 * stored, while membership and program stay null, so a subclass form built before these keys are
 * saved carries no such values.
 */
package com.alvovan.mymillenniumdining.models.general;

import com.alvovan.mymillenniumdining.utilities.AppRecord;

public class BaseParameters {
    private String lang;
    private String program;
    private String country;
    private String membership;

    /**
     * Each key is read with an empty-string default and read again to assign it, so an empty
     * stored value counts the same as a missing one.
     */
    public BaseParameters() {
        if (!AppRecord.get("language.code", "").equalsIgnoreCase("")) {
            lang = AppRecord.get("language.code", "");
        } else {
            // For example, with no language.code stored, lang becomes "EN"; country falls back to
            // "122" the same way.
            lang = "EN";
        }

        if (!AppRecord.get("country.id", "").equalsIgnoreCase("")) {
            country = AppRecord.get("country.id", "");
        } else {
            country = "122";
        }

        // Membership and program have no fallback, so they remain null when their keys are empty.
        if (!AppRecord.get("member.ship.id", "").equalsIgnoreCase("")) {
            membership = AppRecord.get("member.ship.id", "");
        }

        if (!AppRecord.get("program.id", "").equalsIgnoreCase("")) {
            program = AppRecord.get("program.id", "");
        }
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getProgram() {
        return program;
    }

    public void setProgram(String program) {
        this.program = program;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getMembership() {
        return membership;
    }

    public void setMembership(String membership) {
        this.membership = membership;
    }
}
