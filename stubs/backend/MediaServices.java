/*
 * Part of the stand-in backend (see StandInBackend): the services of family albums, outside-hospital records, parent-child videos (J40-J42).
 */
package backend;

class MediaServices {
    static void register(StandInBackend b) {
    }
}
