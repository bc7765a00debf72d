/*
 * Part of the stand-in backend (see StandInBackend): the services of online consultation (J49-J54).
 */
package backend;

class ConsultServices {
    static void register(StandInBackend b) {
    }
}
