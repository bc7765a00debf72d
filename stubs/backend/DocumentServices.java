/*
 * Part of the stand-in backend (see StandInBackend): the services of birth registration, electronic documents (J56-J61).
 */
package backend;

class DocumentServices {
    static void register(StandInBackend b) {
    }
}
