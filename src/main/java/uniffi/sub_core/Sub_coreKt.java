/*
 * Exposes the functions of the native sub_core library to Java. Each public wrapper rejects null
 * arguments with getClass(), lowers its arguments into RustBuffer values through the FfiConverter
 * singletons, calls the matching UniffiLib.INSTANCE function with a fresh UniffiRustCallStatus,
 * hands that status to uniffiCheckCallStatus, and only then lifts the returned value.
 * uniffiCheckCallStatus is the shared point where a non-success status becomes a thrown exception,
 * using rethrow so checked exception types need no throws clause. The other helpers pick the
 * library name, run integrity checks that only warn, set the initialization order, run calls
 * coming from Rust into Java, and destroy Disposable values after use.
 */
package uniffi.sub_core;

import java.io.PrintWriter;
import java.io.StringWriter;

import unnamed.Action;
import unnamed.Diagnostics;
import unnamed.Provider;

public final class Sub_coreKt {
  /**
   * Codes stored in UniffiRustCallStatus.code; uniffiTraitInterfaceCall writes
   * UNIFFI_CALL_UNEXPECTED_ERROR (2) when the Java call throws.
   */
  public static final byte UNIFFI_CALL_ERROR = 1;
  public static final byte UNIFFI_CALL_SUCCESS = 0;
  public static final byte UNIFFI_CALL_UNEXPECTED_ERROR = 2;
  private static final long UNIFFI_HANDLEMAP_DELTA = 2L;
  private static final long UNIFFI_HANDLEMAP_INITIAL = 1L;
  public static final byte[] authMessage(byte[] msg) {
    // getClass() throws NullPointerException for a null argument before any status is created or
    // native function is called.
    msg.getClass();
    UniffiRustCallStatus status = new UniffiRustCallStatus();
    RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_sub_core_fn_func_auth_message(
      FfiConverterByteArray.INSTANCE.lower(msg), status);
    // The status is checked before lifting, so a failed call throws instead of lifting the
    // returned buffer; this wrapper passes the null handler rather than
    // CoreException.ErrorHandler, and a panic still ends in InternalException.
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
    return FfiConverterByteArray.INSTANCE.lift(value);
  }
  public static final byte[] blobOpen(byte[] secret, byte[] bytes) {
    // Both arrays are checked before either is lowered, so a null in either position fails before
    // the native call.
    bytes.getClass();
    secret.getClass();
    UniffiRustCallStatus status = new UniffiRustCallStatus();
    RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_sub_core_fn_func_blob_open(
      FfiConverterByteArray.INSTANCE.lower(secret), 
      FfiConverterByteArray.INSTANCE.lower(bytes), status);
    uniffiCheckCallStatus(CoreException.ErrorHandler, status);
    return FfiConverterByteArray.INSTANCE.lift(value);
  }
  public static final SealedBlob blobSeal(byte[] data) {
    data.getClass();
    UniffiRustCallStatus status = new UniffiRustCallStatus();
    RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_sub_core_fn_func_blob_seal(
      FfiConverterByteArray.INSTANCE.lower(data), status);
    uniffiCheckCallStatus(CoreException.ErrorHandler, status);
    return FfiConverterTypeSealedBlob.INSTANCE.lift(value);
  }
  /**
   * All three keys are byte[] and are passed positionally in parameter order, so swapping peerPub
   * and recipientPub compiles and is not detected on this side.
   */
  public static final String cellId(byte[] secret, byte[] peerPub, byte[] recipientPub) {
    secret.getClass();
    peerPub.getClass();
    recipientPub.getClass();
    UniffiRustCallStatus status = new UniffiRustCallStatus();
    RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_sub_core_fn_func_cell_id(
      FfiConverterByteArray.INSTANCE.lower(secret), 
      FfiConverterByteArray.INSTANCE.lower(peerPub), 
      FfiConverterByteArray.INSTANCE.lower(recipientPub), status);
    uniffiCheckCallStatus(CoreException.ErrorHandler, status);
    return FfiConverterString.INSTANCE.lift(value);
  }
  public static final Invite createInvite(byte[] subKey, String name) {
    subKey.getClass();
    name.getClass();
    UniffiRustCallStatus status = new UniffiRustCallStatus();
    RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_sub_core_fn_func_create_invite(
      FfiConverterByteArray.INSTANCE.lower(subKey), 
      FfiConverterString.INSTANCE.lower(name), status);
    uniffiCheckCallStatus(CoreException.ErrorHandler, status);
    return FfiConverterTypeInvite.INSTANCE.lift(value);
  }
  static final synchronized String findLibraryName(String componentName) {
    // For componentName "sub_core" the property read is
    // "uniffi.component.sub_core.libraryOverride"; when it is unset the fixed name "sub_core" is
    // returned.
    String libOverride = System.getProperty("uniffi.component." + componentName + ".libraryOverride");
    return (libOverride != null) ? libOverride : "sub_core";
  }
  public static final Identity generateIdentity() {
    UniffiRustCallStatus status = new UniffiRustCallStatus();
    // With no arguments, only the status pointer crosses the boundary.
    RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_sub_core_fn_func_generate_identity(status);
    uniffiCheckCallStatus(CoreException.ErrorHandler, status);
    return FfiConverterTypeIdentity.INSTANCE.lift(value);
  }
  public static final Identity identityFromSecret(byte[] bytes) {
    bytes.getClass();
    UniffiRustCallStatus status = new UniffiRustCallStatus();
    RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_sub_core_fn_func_identity_from_secret(
      FfiConverterByteArray.INSTANCE.lower(bytes), status);
    uniffiCheckCallStatus(CoreException.ErrorHandler, status);
    return FfiConverterTypeIdentity.INSTANCE.lift(value);
  }
  public static final String inviteBase() {
    UniffiRustCallStatus status = new UniffiRustCallStatus();
    RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_sub_core_fn_func_invite_base(status);
    // Like authMessage, inviteHash and verify, this uses the null handler, so no
    // CoreException.ErrorHandler lifting takes place here.
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
    return FfiConverterString.INSTANCE.lift(value);
  }
  public static final String inviteHash(byte[] invite) {
    invite.getClass();
    UniffiRustCallStatus status = new UniffiRustCallStatus();
    RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_sub_core_fn_func_invite_hash(
      FfiConverterByteArray.INSTANCE.lower(invite), status);
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
    return FfiConverterString.INSTANCE.lift(value);
  }
  public static final byte[] open(byte[] receiverSecret, byte[] senderPub, byte[] sealed) {
    sealed.getClass();
    receiverSecret.getClass();
    senderPub.getClass();
    UniffiRustCallStatus status = new UniffiRustCallStatus();
    // Lowered in the order receiverSecret, senderPub, sealed, which must match the native
    // signature because every argument is a byte buffer.
    RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_sub_core_fn_func_open(
      FfiConverterByteArray.INSTANCE.lower(receiverSecret), 
      FfiConverterByteArray.INSTANCE.lower(senderPub), 
      FfiConverterByteArray.INSTANCE.lower(sealed), status);
    uniffiCheckCallStatus(CoreException.ErrorHandler, status);
    return FfiConverterByteArray.INSTANCE.lift(value);
  }
  public static final byte[] openAnonymous(byte[] secret, byte[] sealed) {
    sealed.getClass();
    secret.getClass();
    UniffiRustCallStatus status = new UniffiRustCallStatus();
    RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_sub_core_fn_func_open_anonymous(
      FfiConverterByteArray.INSTANCE.lower(secret), 
      FfiConverterByteArray.INSTANCE.lower(sealed), status);
    uniffiCheckCallStatus(CoreException.ErrorHandler, status);
    return FfiConverterByteArray.INSTANCE.lift(value);
  }
  public static final InviteInfo parseInvite(String invite) {
    invite.getClass();
    UniffiRustCallStatus status = new UniffiRustCallStatus();
    // The string is lowered through FfiConverterString, not the byte-array converter used by the
    // key functions.
    RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_sub_core_fn_func_parse_invite(
      FfiConverterString.INSTANCE.lower(invite), status);
    uniffiCheckCallStatus(CoreException.ErrorHandler, status);
    return FfiConverterTypeInviteInfo.INSTANCE.lift(value);
  }
  public static final QrMatrix qrCode(String input) {
    input.getClass();
    UniffiRustCallStatus status = new UniffiRustCallStatus();
    RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_sub_core_fn_func_qr_code(
      FfiConverterString.INSTANCE.lower(input), status);
    uniffiCheckCallStatus(CoreException.ErrorHandler, status);
    return FfiConverterTypeQrMatrix.INSTANCE.lift(value);
  }
  public static final byte[] seal(byte[] senderSecret, byte[] receiverPub, byte[] payload) {
    payload.getClass();
    senderSecret.getClass();
    receiverPub.getClass();
    UniffiRustCallStatus status = new UniffiRustCallStatus();
    // Arguments are lowered in the order senderSecret, receiverPub, payload, even though the null
    // checks above start with payload.
    RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_sub_core_fn_func_seal(
      FfiConverterByteArray.INSTANCE.lower(senderSecret), 
      FfiConverterByteArray.INSTANCE.lower(receiverPub), 
      FfiConverterByteArray.INSTANCE.lower(payload), status);
    uniffiCheckCallStatus(CoreException.ErrorHandler, status);
    return FfiConverterByteArray.INSTANCE.lift(value);
  }
  public static final byte[] sealAnonymous(byte[] receiverPub, byte[] payload) {
    payload.getClass();
    receiverPub.getClass();
    UniffiRustCallStatus status = new UniffiRustCallStatus();
    RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_sub_core_fn_func_seal_anonymous(
      FfiConverterByteArray.INSTANCE.lower(receiverPub), 
      FfiConverterByteArray.INSTANCE.lower(payload), status);
    uniffiCheckCallStatus(CoreException.ErrorHandler, status);
    return FfiConverterByteArray.INSTANCE.lift(value);
  }
  public static final byte[] sign(byte[] identitySecret, byte[] input) {
    input.getClass();
    identitySecret.getClass();
    UniffiRustCallStatus status = new UniffiRustCallStatus();
    RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_sub_core_fn_func_sign(
      FfiConverterByteArray.INSTANCE.lower(identitySecret), 
      FfiConverterByteArray.INSTANCE.lower(input), status);
    uniffiCheckCallStatus(CoreException.ErrorHandler, status);
    return FfiConverterByteArray.INSTANCE.lift(value);
  }
  public static final String subId(byte[] bytes) {
    bytes.getClass();
    UniffiRustCallStatus status = new UniffiRustCallStatus();
    RustBuffer.ByValue value = UniffiLib.INSTANCE.uniffi_sub_core_fn_func_sub_id(
      FfiConverterByteArray.INSTANCE.lower(bytes), status);
    uniffiCheckCallStatus(CoreException.ErrorHandler, status);
    return FfiConverterString.INSTANCE.lift(value);
  }
  // Stops at the first mismatching checksum.
  static final void uniffiCheckApiChecksums(IntegrityCheckingUniffiLib lib) {
    // Only the low 16 bits of each returned checksum are compared, so a returned 78165 (65536 +
    // 12629) still matches; any mismatch only warns and returns, skipping the checksums after it.
    if (!((lib.uniffi_sub_core_checksum_func_generate_identity() & 65535) == 12629)) {
      Diagnostics.warn("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
      return;
    }
    if (!((lib.uniffi_sub_core_checksum_func_identity_from_secret() & 65535) == 24840)) {
      Diagnostics.warn("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
      return;
    }
    if (!((lib.uniffi_sub_core_checksum_func_sign() & 65535) == 20210)) {
      Diagnostics.warn("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
      return;
    }
    if (!((lib.uniffi_sub_core_checksum_func_sub_id() & 65535) == 26365)) {
      Diagnostics.warn("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
      return;
    }
    if (!((lib.uniffi_sub_core_checksum_func_verify() & 65535) == 10550)) {
      Diagnostics.warn("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
      return;
    }
    if (!((lib.uniffi_sub_core_checksum_func_blob_open() & 65535) == 47045)) {
      Diagnostics.warn("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
      return;
    }
    if (!((lib.uniffi_sub_core_checksum_func_blob_seal() & 65535) == 28209)) {
      Diagnostics.warn("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
      return;
    }
    if (!((lib.uniffi_sub_core_checksum_func_create_invite() & 65535) == 35406)) {
      Diagnostics.warn("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
      return;
    }
    if (!((lib.uniffi_sub_core_checksum_func_invite_base() & 65535) == 39144)) {
      Diagnostics.warn("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
      return;
    }
    if (!((lib.uniffi_sub_core_checksum_func_parse_invite() & 65535) == 12687)) {
      Diagnostics.warn("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
      return;
    }
    if (!((lib.uniffi_sub_core_checksum_func_qr_code() & 65535) == 37716)) {
      Diagnostics.warn("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
      return;
    }
    if (!((lib.uniffi_sub_core_checksum_func_auth_message() & 65535) == 56680)) {
      Diagnostics.warn("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
      return;
    }
    if (!((lib.uniffi_sub_core_checksum_func_cell_id() & 65535) == 28750)) {
      Diagnostics.warn("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
      return;
    }
    if (!((lib.uniffi_sub_core_checksum_func_invite_hash() & 65535) == 31333)) {
      Diagnostics.warn("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
      return;
    }
    if (!((lib.uniffi_sub_core_checksum_func_open() & 65535) == 62917)) {
      Diagnostics.warn("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
      return;
    }
    if (!((lib.uniffi_sub_core_checksum_func_open_anonymous() & 65535) == 8186)) {
      Diagnostics.warn("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
      return;
    }
    if (!((lib.uniffi_sub_core_checksum_func_seal() & 65535) == 13349)) {
      Diagnostics.warn("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
      return;
    }
    // The last test is inverted: a match returns silently and a mismatch falls through to the
    // warning below.
    if ((lib.uniffi_sub_core_checksum_func_seal_anonymous() & 65535) == 63766) {
      return;
    }
    Diagnostics.warn("UniFFI API checksum mismatch: try cleaning and rebuilding your project");
  }
  /**
   * Maps the status to one of four outcomes: success returns, error lifts error_buf through the
   * given handler, panic becomes InternalException, and any other code also becomes
   * InternalException.
   */
  static final <E extends Exception> void uniffiCheckCallStatus(UniffiRustCallStatusErrorHandler<E> errorHandler, UniffiRustCallStatus status) {
    if (status.isSuccess()) {
      return;
    } else if (status.isError()) {
        // The handler turns error_buf into an exception of type E; rethrow lets a checked E escape
        // without a throws clause.
        throw rethrow(errorHandler.lift(status.error_buf));
    } else if (status.isPanic()) {
        // A panic with a non-empty buffer uses its lifted text as the message; a zero-length
        // buffer gets the fixed text "Rust panic".
        if (status.error_buf.len > 0L) {
            throw rethrow(new InternalException(FfiConverterString.INSTANCE.lift(status.error_buf)));
        } else {
            throw rethrow(new InternalException("Rust panic"));
        }
    } else {
        throw rethrow(new InternalException("Unknown rust call status: " + status + ".code"));
    }
  }
  static final void uniffiCheckContractApiVersion(IntegrityCheckingUniffiLib lib) {
    // A mismatch with the expected contract version only logs a warning; loading and calls go on.
    if (30 != lib.ffi_sub_core_uniffi_contract_version()) {
      Diagnostics.warn("UniFFI contract version mismatch: try cleaning and rebuilding your project");
    }
  }
  public static final void uniffiEnsureInitialized() {
    // The integrity-checking library is initialized first, then the main library.
    IntegrityCheckingUniffiLib.INSTANCE.ensureInitialized();
    UniffiLib.INSTANCE.ensureInitialized();
  }
  private static final <U> U uniffiRustCall(Action callback) {
    // Same as uniffiRustCallWithError with the null handler.
    return uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler.INSTANCE, callback);
  }
  /**
   * The callback receives the fresh status, its return value is held until the status is checked,
   * and only then cast to U; the cast is unchecked, so a wrong U shows up as ClassCastException
   * where the caller uses the result.
   */
  @SuppressWarnings("unchecked")
  private static final <U, E extends Exception> U uniffiRustCallWithError(UniffiRustCallStatusErrorHandler<E> errorHandler, Action callback) {
    var status = new UniffiRustCallStatus();
    var returnValue = callback.invoke(status);
    uniffiCheckCallStatus(errorHandler, status);
    return (U) returnValue;
  }
  // Runs a call for Rust; a failure is reported through the call status with its stack trace.
  public static final <T> void uniffiTraitInterfaceCall(UniffiRustCallStatus callStatus, Provider makeCall, Action writeReturn) {
    callStatus.getClass();
    makeCall.getClass();
    writeReturn.getClass();
    try {
      // The value from makeCall is passed straight to writeReturn; an Exception from either is
      // caught below, while an Error is not caught and propagates.
      writeReturn.invoke(makeCall.provide());
    } catch (java.lang.Exception e) {
      String trace = "";
      // Formatting the stack trace is itself guarded; if it throws, the failure is dropped and the
      // status is still set with trace as initialized.
      try {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        pw.flush();
        trace = sw.toString();
        trace.getClass();
      } catch (Throwable ignored) {}
      // The code is set only on failure; on success callStatus is left as the caller passed it.
      callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR;
      callStatus.error_buf = FfiConverterString.INSTANCE.lower(trace);
    }
  }
  // A failing call is not reported to Rust; it ends in UnsupportedOperationException.
  public static final <T, E extends java.lang.Throwable> void uniffiTraitInterfaceCallWithError(UniffiRustCallStatus callStatus, Provider makeCall, Action writeReturn, Action lowerException) {
    callStatus.getClass();
    makeCall.getClass();
    writeReturn.getClass();
    lowerException.getClass();
    try {
      // On success this behaves like uniffiTraitInterfaceCall, with writeReturn receiving the
      // provided value.
      writeReturn.invoke(makeCall.provide());
    } catch (java.lang.Exception e) {
      throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }
  }
  /**
   * Runs block with resource and destroys resource afterwards even when block throws; an exception
   * from destroy is swallowed, so the block's result or exception is what the caller sees.
   */
  @SuppressWarnings("unchecked")
  public static final <T extends Disposable, R> R use(T resource, Action block) {
    // Checked outside the try, so a null block throws without resource being destroyed; a null
    // resource is allowed and simply not destroyed.
    block.getClass();
    try {
      return (R) block.invoke(resource);
    } finally {
      if (resource != null) {
        try {
          resource.destroy();
        } catch (Throwable e) {
          // swallow
        }
      }
    }
  }
  public static final boolean verify(byte[] identityPub, byte[] input, byte[] sig) {
    sig.getClass();
    input.getClass();
    identityPub.getClass();
    UniffiRustCallStatus status = new UniffiRustCallStatus();
    // The native function returns a single byte, which FfiConverterBoolean lifts into the result.
    byte value = UniffiLib.INSTANCE.uniffi_sub_core_fn_func_verify(
      FfiConverterByteArray.INSTANCE.lower(identityPub), 
      FfiConverterByteArray.INSTANCE.lower(input), 
      FfiConverterByteArray.INSTANCE.lower(sig), status);
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
    return FfiConverterBoolean.INSTANCE.lift(value);
  }
  // Throws a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Generic erasure turns the cast into a no-op, so the Throwable is thrown as is; the
    // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees the
    // branch end.
    throw (T) thrown;
  }
}
