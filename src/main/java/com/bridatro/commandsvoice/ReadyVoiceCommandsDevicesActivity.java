/*
 * Reuses the general command list screen, choosing the devices string-array through commands().
 */
package com.bridatro.commandsvoice;

/** Lists ready voice commands for device settings. */
public class ReadyVoiceCommandsDevicesActivity extends ReadyVoiceCommandsVoiceActivity {

    @Override
    int commands() {
        return R.array.devices_commands;
    }
}
