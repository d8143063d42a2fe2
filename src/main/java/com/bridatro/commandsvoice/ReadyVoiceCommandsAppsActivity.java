/*
 * Reuses the general command list screen, choosing the apps string-array through commands().
 */
package com.bridatro.commandsvoice;

/** Lists ready voice commands that open and use apps. */
public class ReadyVoiceCommandsAppsActivity extends ReadyVoiceCommandsVoiceActivity {

    @Override
    int commands() {
        return R.array.apps_commands;
    }
}
