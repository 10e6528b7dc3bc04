/*
 * Callback contract receiving step-level and task-level execution state change events.
 */
package com.torrotro.deployit.engine.spi.execution;

public interface ExecutionStateListener {
    void stepStateChanged(StepExecutionStateEvent event);

    void taskStateChanged(TaskExecutionStateEvent event);
}
