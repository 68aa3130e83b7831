/*
 * Binds the exported symbols of the sub_core native library to Java methods through JNA direct
 * mapping. The static block registers them when the class initialises, loading the library under
 * the name that Sub_coreKt.findLibraryName computes. Arguments and results cross as by-value
 * RustBuffers holding serialised values. Each method ends with a status structure that the native
 * side fills and callers then check.
 */
package uniffi.sub_core;

import com.sun.jna.Native;

/**
 * The native functions of sub_core that Sub_coreKt calls. Crypto functions take keys first and
 * data last.
 */
public final class UniffiLib {
    /**
     * The natives are registered on the class, not the object, so this instance only gives callers
     * something to hold and call through.
     */
    public static final UniffiLib INSTANCE = new UniffiLib();

    static {
        // If the library cannot be loaded, class initialisation fails and every later use of
        // UniffiLib throws.
        Native.register(UniffiLib.class, Sub_coreKt.findLibraryName("sub_core"));
    }

    /**
     * The constructor is private, so INSTANCE stays the only object.
     */
    private UniffiLib() {}

    // Calling it forces class initialization, which registers the natives.
    public final void ensureInitialized() {}

    public final native RustBuffer.ByValue uniffi_sub_core_fn_func_auth_message(RustBuffer.ByValue msg, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_sub_core_fn_func_blob_open(RustBuffer.ByValue secret, RustBuffer.ByValue bytes, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_sub_core_fn_func_blob_seal(RustBuffer.ByValue data, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_sub_core_fn_func_cell_id(RustBuffer.ByValue secret, RustBuffer.ByValue peerPub, RustBuffer.ByValue recipientPub, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_sub_core_fn_func_create_invite(RustBuffer.ByValue ownerPub, RustBuffer.ByValue name, UniffiRustCallStatus status);

    /**
     * Only generate_identity and invite_base take no input besides the status.
     */
    public final native RustBuffer.ByValue uniffi_sub_core_fn_func_generate_identity(UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_sub_core_fn_func_identity_from_secret(RustBuffer.ByValue secret, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_sub_core_fn_func_invite_base(UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_sub_core_fn_func_invite_hash(RustBuffer.ByValue inviteId, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_sub_core_fn_func_open(RustBuffer.ByValue receiverSecret, RustBuffer.ByValue senderPub, RustBuffer.ByValue sealed, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_sub_core_fn_func_open_anonymous(RustBuffer.ByValue secret, RustBuffer.ByValue sealed, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_sub_core_fn_func_parse_invite(RustBuffer.ByValue invite, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_sub_core_fn_func_qr_code(RustBuffer.ByValue input, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_sub_core_fn_func_seal(RustBuffer.ByValue senderSecret, RustBuffer.ByValue receiverPub, RustBuffer.ByValue payload, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_sub_core_fn_func_seal_anonymous(RustBuffer.ByValue receiverPub, RustBuffer.ByValue payload, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_sub_core_fn_func_sign(RustBuffer.ByValue identitySecret, RustBuffer.ByValue input, UniffiRustCallStatus status);

    public final native RustBuffer.ByValue uniffi_sub_core_fn_func_sub_id(RustBuffer.ByValue publicKey, UniffiRustCallStatus status);

    /**
     * This method returns a single byte instead of a RustBuffer, so its result leaves no buffer to
     * free.
     */
    public final native byte uniffi_sub_core_fn_func_verify(RustBuffer.ByValue identityPub, RustBuffer.ByValue input, RustBuffer.ByValue sig, UniffiRustCallStatus status);

    /**
     * Buffer memory is allocated and released on the native side; RustBuffer.Companion wraps both
     * calls and checks their status.
     */
    public final native RustBuffer.ByValue ffi_sub_core_rustbuffer_alloc(long size, UniffiRustCallStatus status);

    /**
     * The buffer is passed by value, and its data pointer must not be used after this call.
     */
    public final native void ffi_sub_core_rustbuffer_free(RustBuffer.ByValue buf, UniffiRustCallStatus status);
}
