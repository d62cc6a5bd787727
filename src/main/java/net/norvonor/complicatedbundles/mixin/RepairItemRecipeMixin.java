/*
 * Mixin into class_4317 that injects at the head of its assemble method, with cancellation
 * allowed. It collects the non-empty stacks from the crafting input into a list.
 */
package net.norvonor.complicatedbundles.mixin;

import com.google.common.collect.Lists;

import java.util.ArrayList;

import net.minecraft.class_1799;
import net.minecraft.class_4317;
import net.minecraft.class_7225;
import net.minecraft.class_9694;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4317.class)
public abstract class RepairItemRecipeMixin {


    @Inject(method = "assemble", at = @At("HEAD"), cancellable = true)
    public void assemble(class_9694 craftingInput, class_7225.class_7874 provider, CallbackInfoReturnable<class_1799> cir) {
        ArrayList<class_1799> list = Lists.newArrayList();
        // Walks every slot index from 0 up to method_59990 and skips each stack for which
        // method_7960 returns true.
        for (int i = 0; i < craftingInput.method_59990(); i++) {
            class_1799 itemStack = craftingInput.method_59984(i);
            if (!itemStack.method_7960()) {
                list.add(itemStack);
            }
        }
    }
}
