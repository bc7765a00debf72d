/*
 * Stand-in for JDAddressSelector's ISelectAble (chihane.jdaddressselector), a library no registry
 * serves. One choice of a level: its name (shown), its id and an argument of the caller's own.
 */
package chihane.jdaddressselector;

public interface ISelectAble {

    String getName();

    String getId();

    Object getArg();
}
