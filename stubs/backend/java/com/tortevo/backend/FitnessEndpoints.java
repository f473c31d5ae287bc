/*
 * Part of the local stand-in for the app's backend (stubs/backend): the endpoints of the fitness part.
 */
package com.tortevo.backend;

final class FitnessEndpoints {

    private FitnessEndpoints() {
    }

    static void register(Router r) {
    }
}
