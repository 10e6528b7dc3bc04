/*
 * Single-method task type exposing an id, so a lambda can implement it.
 */
package com.torrotro.deployit.engine.spi.execution;

public interface Task {
    String getId();
}
