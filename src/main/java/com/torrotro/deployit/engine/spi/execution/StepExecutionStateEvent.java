/*
 * Step state event with no fields, so it carries no data.
 */
package com.torrotro.deployit.engine.spi.execution;

public class StepExecutionStateEvent {
}
