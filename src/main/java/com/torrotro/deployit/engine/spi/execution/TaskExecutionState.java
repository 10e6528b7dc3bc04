/*
 * States of a task; isFinal is true only for DONE and CANCELLED.
 */
package com.torrotro.deployit.engine.spi.execution;

public enum TaskExecutionState {
    PENDING, EXECUTING, STOPPED, FAILED, DONE, CANCELLED;

    public boolean isFinal() {
        return this == DONE || this == CANCELLED;
    }
}
