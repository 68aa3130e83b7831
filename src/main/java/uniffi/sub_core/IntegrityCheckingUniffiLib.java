/*
 * Binds the native sub_core library's checksum and contract-version functions through JNA direct
 * mapping and checks them once, when the class is first initialized. The static block registers
 * the native methods, then passes the singleton to the contract-version and API-checksum checks,
 * so a mismatch surfaces during class initialization instead of at a later call. Each checksum
 * method returns an int for one exported function.
 */
package uniffi.sub_core;

import com.sun.jna.Native;

/**
 * @suppress
 */
public final class IntegrityCheckingUniffiLib {
    public static final IntegrityCheckingUniffiLib INSTANCE = new IntegrityCheckingUniffiLib();

    static {
        // Registration must come first, since the checks below call these native methods.
        Native.register(IntegrityCheckingUniffiLib.class, Sub_coreKt.findLibraryName("sub_core"));
        // INSTANCE is declared above this block, so it is already set when passed to the checks.
        Sub_coreKt.uniffiCheckContractApiVersion(INSTANCE);
        Sub_coreKt.uniffiCheckApiChecksums(INSTANCE);
    }

    private IntegrityCheckingUniffiLib() {}

    /**
     * Has no body; calling it forces the static initializer to run if it has not yet.
     */
    public final void ensureInitialized() {}

    public final native int uniffi_sub_core_checksum_func_auth_message();

    public final native int uniffi_sub_core_checksum_func_blob_open();

    public final native int uniffi_sub_core_checksum_func_blob_seal();

    public final native int uniffi_sub_core_checksum_func_cell_id();

    public final native int uniffi_sub_core_checksum_func_create_invite();

    public final native int uniffi_sub_core_checksum_func_generate_identity();

    public final native int uniffi_sub_core_checksum_func_identity_from_secret();

    public final native int uniffi_sub_core_checksum_func_invite_base();

    public final native int uniffi_sub_core_checksum_func_invite_hash();

    public final native int uniffi_sub_core_checksum_func_open();

    public final native int uniffi_sub_core_checksum_func_open_anonymous();

    public final native int uniffi_sub_core_checksum_func_parse_invite();

    public final native int uniffi_sub_core_checksum_func_qr_code();

    public final native int uniffi_sub_core_checksum_func_seal();

    public final native int uniffi_sub_core_checksum_func_seal_anonymous();

    public final native int uniffi_sub_core_checksum_func_sign();

    public final native int uniffi_sub_core_checksum_func_sub_id();

    public final native int uniffi_sub_core_checksum_func_verify();

    public final native int ffi_sub_core_uniffi_contract_version();
}
