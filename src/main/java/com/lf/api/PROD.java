package com.lf.api;

/**
 * The production service environment.
 */
class PROD extends ENVIRONMENT {
    PROD() {
        url = "https://service.example";
    }
}
