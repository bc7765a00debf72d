/*
 * Wraps a single MCPersonID string, which is public and also reachable through accessors.
 */
package com.health.gw.healthhandbook.bean;

public class PersonId {

    public String MCPersonID;

    public String getMCPersonID() {
        return MCPersonID;
    }

    public void setMCPersonID(String MCPersonID) {
        this.MCPersonID = MCPersonID;
    }
}
