/*
 * Stand-in for the iFlytek face module's FFacemodule (com.iflytek.facedemo1.fcinterface), a face
 * recognition module no registry serves. The results VideoDemo hands to the app.
 */
package com.iflytek.facedemo1.fcinterface;

public interface FFacemodule {

    /** Verify result: "success" or another word, the face id ("" when none) and the face picture's path. */
    void faceLogin(String result, String fid, String imagePath);

    /** Enroll result: the new face id, or "注册失败" when it failed. */
    void faceRegis(String fid);

    /** Enroll asked for a user whose face is enrolled already. */
    void rigisOver();
}
