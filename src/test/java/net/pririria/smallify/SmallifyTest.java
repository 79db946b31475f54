/*
 * Launches the game once before all tests with three humanoids and checks the text it prints. Each
 * pose test searches that shared output for a line that begins with the humanoid's name and an
 * expected part prefix, so fields left off the end of an expectation go unchecked. The data
 * generation test launches a second JVM with the datagen property set, and checks that the
 * generator ran and that no part line was printed.
 */
package net.pririria.smallify;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Starts the stand-in loader as the README does, in a child JVM on the test class path (Mixin boots
 * once a JVM), so fabric.mod.json, the mixin config and the real Mixin take part in every test.
 */
class SmallifyTest {
    /**
     * Holds the combined stdout and stderr of the one launch made in startGame. Every pose test
     * reads it, so it must be set before any of them runs.
     */
    private static String game;

    @BeforeAll
    static void startGame() throws Exception {
        // All three humanoids go into a single launch, so each pose test reads its own humanoid's
        // lines from the same output.
        game = start("net.fabricmc.loader.launch.Launcher", "player", "crouching-player", "zombie");
    }

    @Test
    void startCallsTheMainEntrypoint() {
        assertTrue(game.contains("INFO smallify - Hello Fabric world!"), game);
    }

    @Test
    void standingPlayerStandsOnHalfHeightLegs() {
        assertParts("player", "head x=0.0 y=6.0 z=0.0 scale=1.0/1.0/1.0", "body x=0.0 y=6.0",
                "rightArm x=0.0 y=8.0 z=0.0 scale=1.0/1.0/1.0", "leftArm x=0.0 y=8.0 z=0.0 scale=1.0/1.0/1.0",
                "rightLeg x=0.0 y=18.0 z=0.0 scale=1.0/0.5/1.0", "leftLeg x=0.0 y=18.0 z=0.0 scale=1.0/0.5/1.0");
    }

    @Test
    void crouchingPlayerSitsOneUnitLower() {
        assertParts("crouching-player", "head x=0.0 y=7.0", "body x=0.0 y=7.0", "rightArm x=0.0 y=8.0",
                "leftArm x=0.0 y=8.0", "rightLeg x=0.0 y=18.0 z=0.0 scale=1.0/0.5/1.0",
                "leftLeg x=0.0 y=18.0 z=0.0 scale=1.0/0.5/1.0");
    }

    @Test
    void otherHumanoidKeepsNormalProportions() {
        // Only the zombie's head expectation reaches visible=true; for every other part,
        // visibility is left unchecked.
        assertParts("zombie", "head x=0.0 y=0.0 z=0.0 scale=1.0/1.0/1.0 visible=true",
                "body x=0.0 y=0.0 z=0.0 scale=1.0/1.0/1.0", "rightArm x=0.0 y=0.0 z=0.0 scale=1.0/1.0/1.0",
                "leftArm x=0.0 y=0.0 z=0.0 scale=1.0/1.0/1.0", "rightLeg x=-2.0 y=0.0 z=0.0 scale=1.0/1.0/1.0",
                "leftLeg x=2.0 y=0.0 z=0.0 scale=1.0/1.0/1.0");
    }

    @Test
    void dataGenerationCallsTheGeneratorAndStartsNoGame() throws Exception {
        // The property comes before the main class name, so the child JVM treats it as a system
        // property rather than a program argument.
        String output = start("-Dfabric-api.datagen", "net.fabricmc.loader.launch.Launcher", "player");
        assertTrue(output.contains("Running data generator net.pririria.smallify.SmallifyDataGenerator"), output);
        // The game prints the head line first for each humanoid, so no "player head" line means
        // the game was never started.
        assertFalse(output.contains("player head"), output);
    }

    private static void assertParts(String humanoid, String... parts) {
        for (String part : parts) {
            // Matches with startsWith rather than equals. An expectation such as "body x=0.0
            // y=6.0" therefore checks only x and y, and leaves z, the scales and visibility
            // unchecked.
            assertTrue(game.lines().anyMatch(line -> line.startsWith(humanoid + " " + part)), humanoid + " " + part + " in:\n" + game);
        }
    }

    private static String start(String... arguments) throws Exception {
        // Uses the test JVM's own java binary and class path, so the child JVM finds the same mod
        // classes, fabric.mod.json, mixin config and Mixin.
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path")));
        command.addAll(List.of(arguments));
        // Stderr is merged into stdout, so log lines written to either stream end up in the single
        // string that the tests search.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // Reads the child's output until it closes before calling waitFor. Waiting first could
        // hang if the child filled the pipe buffer and blocked on writing.
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // A nonzero exit fails the test, with the captured output as the message.
        assertEquals(0, process.waitFor(), output);
        return output;
    }
}
