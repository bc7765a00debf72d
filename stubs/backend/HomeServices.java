/*
 * Part of the stand-in backend (see StandInBackend): the services of shells, homes, toolbox, articles, favourites, banner videos, e-handbook, points (J14-J16, J36-J39, J55).
 */
package backend;

class HomeServices {
    static void register(StandInBackend b) {
    }
}
