// Backend stand-in: the key endpoints (lists, detail, copy, my keys).
package backend;

final class Keys {

    private Keys() {
    }

    static void register(BackendServer b) {
    }
}
