package com.unity3d.player;

/**
 * Stand-in for Unity's player, which can't be had here. Its presence on the
 * classpath is what makes the bridge take the Unity path; the game's side then
 * registers its UnityProxy objects through CallbackManager, as Unity's C# does.
 */
public class UnityPlayer {
}
