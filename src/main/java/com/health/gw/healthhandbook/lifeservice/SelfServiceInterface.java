/*
 * Five update callbacks: updateTwo returns a boolean, and updateOne carries a result flag
 * alongside its string.
 */
package com.health.gw.healthhandbook.lifeservice;

public interface SelfServiceInterface {
    boolean updateTwo(String supplement_url);
    void updateThree(String data);
    void updateFour(String data);
    void updateOne(String regist,boolean  results);
    void updateFive(String regist);
}
