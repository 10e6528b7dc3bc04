/*
 * Record pairing a task with its current execution state.
 */
package com.torrotro.deployit.engine.spi.execution;

public record TaskExecutionStateEvent(Task task, TaskExecutionState currentState) {
}
