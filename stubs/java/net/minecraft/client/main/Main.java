// Stand-in for the game, which can't be had here: for each humanoid named on the command line
// (player, crouching-player, zombie) it makes a HumanoidModel and the matching render state,
// poses the model once and prints each part's position, scales and visibility.
package net.minecraft.client.main;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.client.renderer.entity.state.ZombieRenderState;

public class Main {
    public static void main(String[] args) {
        for (String humanoid : args) {
            HumanoidRenderState state = switch (humanoid) {
                case "player", "crouching-player" -> new AvatarRenderState();
                case "zombie" -> new ZombieRenderState();
                default -> throw new IllegalArgumentException("Unknown humanoid: " + humanoid);
            };
            state.isCrouching = humanoid.startsWith("crouching");
            HumanoidModel<HumanoidRenderState> model = new HumanoidModel<>();
            model.setupAnim(state);
            print(humanoid, "head", model.head);
            print(humanoid, "hat", model.hat);
            print(humanoid, "body", model.body);
            print(humanoid, "rightArm", model.rightArm);
            print(humanoid, "leftArm", model.leftArm);
            print(humanoid, "rightLeg", model.rightLeg);
            print(humanoid, "leftLeg", model.leftLeg);
        }
    }

    private static void print(String humanoid, String name, ModelPart part) {
        System.out.println(humanoid + " " + name + " x=" + part.x + " y=" + part.y + " z=" + part.z
                + " scale=" + part.xScale + "/" + part.yScale + "/" + part.zScale + " visible=" + part.visible);
    }
}
