/*
 * Builds one WorkDir per command-line argument and hands them to a WorkdirCleanerTrigger, then
 * sends that trigger one DONE event for the task with id "example".
 */
package com.torrotro.deployit.task;

import com.torrotro.deployit.engine.spi.execution.TaskExecutionState;
import com.torrotro.deployit.engine.spi.execution.TaskExecutionStateEvent;
import com.torrotro.deployit.repository.WorkDir;

import java.io.File;
import java.util.Arrays;

// Plays the task engine, which is not part of this project.
public class Example {
    public static void main(String[] args) {
        // The lambda supplies Task's single getId method.
        new WorkdirCleanerTrigger(Arrays.stream(args).map(arg -> new WorkDir(new File(arg))).toList())
                .taskStateChanged(new TaskExecutionStateEvent(() -> "example", TaskExecutionState.DONE));
    }
}
