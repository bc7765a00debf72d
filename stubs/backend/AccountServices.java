/*
 * Part of the stand-in backend (see StandInBackend): the services of start, region, stage, account (J01-J13).
 */
package backend;

class AccountServices {
    static void register(StandInBackend b) {
    }
}
