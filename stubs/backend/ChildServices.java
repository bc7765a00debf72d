/*
 * Part of the stand-in backend (see StandInBackend): the services of child records (J28-J35).
 */
package backend;

class ChildServices {
    static void register(StandInBackend b) {
    }
}
