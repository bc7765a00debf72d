/*
 * Part of the stand-in backend (see StandInBackend): the services of pre-pregnancy, check results, pregnancy records (J17-J27).
 */
package backend;

class PregnancyServices {
    static void register(StandInBackend b) {
    }
}
