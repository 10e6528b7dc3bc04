/*
 * Deletes a set of work directories once a task reaches a final state, unless disable() was called
 * before then. The directories are collected at construction, and step events are ignored. A
 * failed delete is logged so the remaining directories are still deleted.
 */
package com.torrotro.deployit.task;

import com.torrotro.deployit.engine.spi.execution.IgnoreOnRollbackExecutionStateListener;
import com.torrotro.deployit.engine.spi.execution.NonRemotableExecutionStateListener;
import com.torrotro.deployit.engine.spi.execution.StepExecutionStateEvent;
import com.torrotro.deployit.engine.spi.execution.TaskExecutionStateEvent;
import com.torrotro.deployit.repository.WorkDir;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WorkdirCleanerTrigger implements NonRemotableExecutionStateListener, IgnoreOnRollbackExecutionStateListener {
    private final List<WorkDir> workDirs = new ArrayList<>();

    /**
     * Only disable() sets this, and nothing resets it, so cleanup is skipped for any later final
     * event.
     */
    private boolean keepWorkdirsIntactOnTaskEnd;

    public WorkdirCleanerTrigger(WorkDir workDir) {
        workDirs.add(workDir);
    }

    public WorkdirCleanerTrigger(List<WorkDir> dirs) {
        for (WorkDir dir : dirs) {
            logger.debug("Registering workdir [{}] for cleanup on task completion.", dir);
            workDirs.add(dir);
        }
    }

    @Override
    public void stepStateChanged(StepExecutionStateEvent event) {
    }

    @Override
    public void taskStateChanged(TaskExecutionStateEvent event) {
        // Non-final transitions do nothing; any final state triggers cleanup or the kept-intact
        // log.
        if (event.currentState().isFinal()) {
            if(!keepWorkdirsIntactOnTaskEnd) {
                logger.info("Cleaning Workdirs [{}] for task [{}]", workDirs, event.task().getId());
                cleanWorkdirs();
            } else {
                logger.info("Workdirs [{}] are kept intact for task [{}]", workDirs, event.task().getId());
            }
        }
    }

    private void cleanWorkdirs() {
        for (WorkDir workDir : workDirs) {
            // Catching per directory means one failing delete does not stop the rest.
            try {
                workDir.delete();
            } catch (RuntimeException re) {
                logger.error("Failed to clean WorkDir [{}]", workDir);
            }
        }
    }

    /**
     * Returns the live internal list, so changes made by callers alter what gets deleted.
     */
    public List<WorkDir> getWorkDirs() {
        return workDirs;
    }

    public void disable() {
        keepWorkdirsIntactOnTaskEnd = true;
    }

    private static final Logger logger = LoggerFactory.getLogger(WorkdirCleanerTrigger.class);
}
