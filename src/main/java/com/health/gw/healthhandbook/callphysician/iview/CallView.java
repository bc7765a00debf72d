/*
 * Callbacks through which a presenter hands a screen its request results, errors and loading-state
 * changes.
 */
package com.health.gw.healthhandbook.callphysician.iview;

public interface CallView {
    void attention(String respons);
    void showLoading();
    void dissLoading();
    void attentionError(String erro);
    void calcelCheck();
}
