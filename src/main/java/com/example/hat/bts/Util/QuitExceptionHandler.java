/*
 * An unchecked exception, visible only within its package, that carries nothing but a message.
 */
package com.example.hat.bts.Util;

class QuitExceptionHandler extends RuntimeException {
    public QuitExceptionHandler(String msg) {
        super(msg);
    }
}
