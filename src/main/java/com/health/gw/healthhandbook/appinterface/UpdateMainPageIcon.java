/*
 * Declares three parameterless void callbacks, one for each named page.
 */
package com.health.gw.healthhandbook.appinterface;

public interface UpdateMainPageIcon {
    void UpdatePregnancyPage();

    void UpdateMothehoodPage();

    void UpdateChildenPage();
}
