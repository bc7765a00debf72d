/*
 * Stand-in for JDAddressSelector's SelectedListener (chihane.jdaddressselector), a library no registry
 * serves. Told the choices of every level, first level first, once the selection is complete.
 */
package chihane.jdaddressselector;

import java.util.ArrayList;

public interface SelectedListener {

    void onAddressSelected(ArrayList<ISelectAble> selectAbles);
}
