/*
 * Stand-in for JDAddressSelector's DataProvider (chihane.jdaddressselector), a library no registry
 * serves. The Selector asks it for the choices of a level; it answers through the receiver, at once
 * or later.
 */
package chihane.jdaddressselector;

import java.util.List;

public interface DataProvider {

    /**
     * @param currentDeep  the level asked for, 0 for the first
     * @param previousName the name of the choice made on the level above ("" for the first level)
     * @param previousId   the id of the choice made on the level above ("" for the first level)
     */
    void provideData(int currentDeep, String previousName, String previousId, DataReceiver receiver);

    interface DataReceiver {
        void send(List<ISelectAble> data);
    }
}
