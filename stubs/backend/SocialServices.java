/*
 * Part of the stand-in backend (see StandInBackend): the services of friends circle, dynamics, sign-in, background mall, forum, messages, beautiful-mom contest (J43-J48, U1).
 */
package backend;

class SocialServices {
    static void register(StandInBackend b) {
    }
}
