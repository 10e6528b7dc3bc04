/*
 * Listener subtype that declares no members beyond those of ExecutionStateListener.
 */
package com.torrotro.deployit.engine.spi.execution;

public interface IgnoreOnRollbackExecutionStateListener extends ExecutionStateListener {
}
