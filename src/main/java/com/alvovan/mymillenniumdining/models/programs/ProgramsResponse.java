/*
 * Holds a status code and a data object with two Realm lists, the member's memberships and the
 * programs on offer. Items of both lists are RealmObjects keyed by id, so they can be stored in
 * Realm as received.
 */
package com.alvovan.mymillenniumdining.models.programs;

import io.realm.RealmList;

/**
 * Reply of the programs call, also posted on the EventBus: code 200 after the programs were
 * stored, an empty instance (code 0) when the call failed.
 */
public class ProgramsResponse {
    private int code;
    private ProgramsDataObject data;

    /**
     * Used when a parser builds the reply, or as the failure case; code stays 0 and data stays
     * null.
     */
    public ProgramsResponse() {
    }

    /**
     * Status-only reply, e.g. new ProgramsResponse(200), with data left null.
     */
    public ProgramsResponse(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ProgramsDataObject getData() {
        return data;
    }

    public void setData(ProgramsDataObject data) {
        this.data = data;
    }

    public class ProgramsDataObject {
        private RealmList<ProgramsResponseDataMembership> membership;
        private RealmList<ProgramsResponseDataPrograms> programs;

        public RealmList<ProgramsResponseDataMembership> getMembership() {
            return membership;
        }

        public void setMembership(RealmList<ProgramsResponseDataMembership> membership) {
            this.membership = membership;
        }

        public RealmList<ProgramsResponseDataPrograms> getPrograms() {
            return programs;
        }

        public void setPrograms(RealmList<ProgramsResponseDataPrograms> programs) {
            this.programs = programs;
        }
    }
}
