package unnamed;

/**
 * The Direct3D wrapper a game runs with. Declaration order fixes the ordinals the wrapper labels
 * switch on.
 */
public enum Direct3dWrapper {
    Automatic,
    Dxvk,
    Vkd3dProton,
    WineD3d
}
