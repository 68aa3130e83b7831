/* Stand-in for the native core library sub_core, over libsodium and libqrencode, speaking the uniffi ABI of the bindings. */
#include <errno.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#include <qrencode.h>
#include <sodium.h>

/* ---- uniffi ABI ---- */

typedef struct {
    int64_t capacity;
    int64_t len;
    uint8_t *data;
} RustBuffer;

typedef struct {
    int8_t code;
    RustBuffer error_buf;
} RustCallStatus;

enum { CALL_SUCCESS = 0, CALL_ERROR = 1, CALL_UNEXPECTED_ERROR = 2 };

/* CoreError variant tags, as FfiConverterTypeCoreError reads them. */
enum { BAD_LENGTH = 1, BAD_PUBLIC_KEY = 2, NO_RANDOM = 3, BAD_INVITE = 4, QR_TOO_LONG = 5, BAD_CIPHERTEXT = 6 };

#define INVITE_BASE "https://sub.example/i#"
#define KEY_LEN 32
#define INVITE_ID_LEN 16
#define SUB_ID_LEN 10

static RustBuffer buffer_new(size_t size) {
    RustBuffer buf;
    buf.capacity = (int64_t) size;
    buf.len = (int64_t) size;
    buf.data = calloc(size ? size : 1, 1);
    if (buf.data == NULL) abort();
    return buf;
}

static void buffer_free(RustBuffer buf) {
    free(buf.data);
}

/* A growing big-endian writer whose result is handed over as a RustBuffer. */
typedef struct {
    uint8_t *data;
    size_t len, cap;
} Writer;

static void put(Writer *w, const void *src, size_t n) {
    if (w->len + n > w->cap) {
        size_t cap = w->cap ? w->cap : 64;
        while (cap < w->len + n) cap *= 2;
        w->data = realloc(w->data, cap);
        if (w->data == NULL) abort();
        w->cap = cap;
    }
    if (n) memcpy(w->data + w->len, src, n);
    w->len += n;
}

static void put_u32(Writer *w, uint32_t v) {
    uint8_t b[4] = { (uint8_t) (v >> 24), (uint8_t) (v >> 16), (uint8_t) (v >> 8), (uint8_t) v };
    put(w, b, 4);
}

/* byte[] and String inside a buffer: i32 length, then the bytes. */
static void put_bytes(Writer *w, const void *src, size_t n) {
    put_u32(w, (uint32_t) n);
    put(w, src, n);
}

static RustBuffer writer_finish(Writer *w) {
    RustBuffer buf;
    if (w->data == NULL) return buffer_new(0);
    buf.capacity = (int64_t) w->cap;
    buf.len = (int64_t) w->len;
    buf.data = w->data;
    return buf;
}

static RustBuffer bytes_result(const void *src, size_t n) {
    Writer w = { 0 };
    put_bytes(&w, src, n);
    return writer_finish(&w);
}

/* A top-level String result is the raw UTF-8 without a length prefix. */
static RustBuffer string_result(const char *s, size_t n) {
    RustBuffer buf = buffer_new(n);
    memcpy(buf.data, s, n);
    return buf;
}

static RustBuffer empty(void) {
    RustBuffer buf = { 0, 0, NULL };
    return buf;
}

static RustBuffer fail(RustCallStatus *status, uint32_t tag) {
    Writer w = { 0 };
    put_u32(&w, tag);
    status->code = CALL_ERROR;
    status->error_buf = writer_finish(&w);
    return empty();
}

static RustBuffer fail_length(RustCallStatus *status, uint32_t expected, uint32_t got) {
    Writer w = { 0 };
    put_u32(&w, BAD_LENGTH);
    put_u32(&w, expected);
    put_u32(&w, got);
    status->code = CALL_ERROR;
    status->error_buf = writer_finish(&w);
    return empty();
}

static RustBuffer panic(RustCallStatus *status, const char *message) {
    status->code = CALL_UNEXPECTED_ERROR;
    status->error_buf = string_result(message, strlen(message));
    return empty();
}

/* A byte[] argument: the buffer holds i32 length and exactly that many bytes. */
static int arg_bytes(RustBuffer buf, const uint8_t **out, size_t *n) {
    uint32_t len;
    if (buf.len < 4 || buf.data == NULL) return 0;
    len = ((uint32_t) buf.data[0] << 24) | ((uint32_t) buf.data[1] << 16) | ((uint32_t) buf.data[2] << 8) | buf.data[3];
    if ((int64_t) len != buf.len - 4) return 0;
    *out = buf.data + 4;
    *n = len;
    return 1;
}

#define BAD_ARGUMENT "failed to lift argument"

/* ---- keys ---- */

/* The identity secret is the 32-byte Ed25519 seed; the public key is the Ed25519 key. */
static void sign_keys(const uint8_t *seed, uint8_t pk[crypto_sign_PUBLICKEYBYTES], uint8_t sk[crypto_sign_SECRETKEYBYTES]) {
    crypto_sign_seed_keypair(pk, sk, seed);
}

static void box_secret(const uint8_t *seed, uint8_t xsk[crypto_box_SECRETKEYBYTES]) {
    uint8_t pk[crypto_sign_PUBLICKEYBYTES], sk[crypto_sign_SECRETKEYBYTES];
    sign_keys(seed, pk, sk);
    crypto_sign_ed25519_sk_to_curve25519(xsk, sk);
    sodium_memzero(sk, sizeof sk);
}

static int box_public(const uint8_t *pk, uint8_t xpk[crypto_box_PUBLICKEYBYTES]) {
    return crypto_sign_ed25519_pk_to_curve25519(xpk, pk) == 0;
}

static void to_hex(const uint8_t *src, size_t n, char *out) {
    sodium_bin2hex(out, n * 2 + 1, src, n);
}

static void domain_hash(uint8_t out[32], const char *domain, const uint8_t *a, size_t an, const uint8_t *b, size_t bn) {
    crypto_generichash_state st;
    crypto_generichash_init(&st, NULL, 0, 32);
    crypto_generichash_update(&st, (const uint8_t *) domain, strlen(domain));
    crypto_generichash_update(&st, a, an);
    if (b != NULL) crypto_generichash_update(&st, b, bn);
    crypto_generichash_final(&st, out, 32);
}

static void make_sub_id(const uint8_t *pk, char out[SUB_ID_LEN + 1]) {
    static const char alphabet[] = "abcdefghijklmnopqrstuvwxyz234567";
    uint8_t h[32];
    int i;
    domain_hash(h, "sub-id-v1:", pk, KEY_LEN, NULL, 0);
    /* Ten base32 characters from the first 50 bits. */
    for (i = 0; i < SUB_ID_LEN; i++) {
        int bit = i * 5, byte = bit / 8, shift = bit % 8;
        unsigned v = ((unsigned) h[byte] << 8 | h[byte + 1]) >> (11 - shift);
        out[i] = alphabet[v & 31];
    }
    out[SUB_ID_LEN] = 0;
}

static RustBuffer identity_result(const uint8_t *seed) {
    uint8_t pk[crypto_sign_PUBLICKEYBYTES], sk[crypto_sign_SECRETKEYBYTES];
    char id[SUB_ID_LEN + 1];
    Writer w = { 0 };
    sign_keys(seed, pk, sk);
    sodium_memzero(sk, sizeof sk);
    make_sub_id(pk, id);
    put_bytes(&w, seed, KEY_LEN);
    put_bytes(&w, pk, KEY_LEN);
    put_bytes(&w, id, SUB_ID_LEN);
    return writer_finish(&w);
}

/* libsodium picks its implementations once, before any call. */
__attribute__((constructor)) static void core_init(void) {
    if (sodium_init() < 0) return;
}

/* ---- buffers ---- */

RustBuffer ffi_sub_core_rustbuffer_alloc(uint64_t size, RustCallStatus *status) {
    (void) status;
    return buffer_new((size_t) size);
}

void ffi_sub_core_rustbuffer_free(RustBuffer buf, RustCallStatus *status) {
    (void) status;
    buffer_free(buf);
}

/* ---- identity and signatures ---- */

RustBuffer uniffi_sub_core_fn_func_generate_identity(RustCallStatus *status) {
    uint8_t seed[KEY_LEN];
    RustBuffer out;
    if (sodium_init() < 0) return fail(status, NO_RANDOM);
    randombytes_buf(seed, sizeof seed);
    out = identity_result(seed);
    sodium_memzero(seed, sizeof seed);
    return out;
}

RustBuffer uniffi_sub_core_fn_func_identity_from_secret(RustBuffer secret, RustCallStatus *status) {
    const uint8_t *s;
    size_t n;
    RustBuffer out;
    if (!arg_bytes(secret, &s, &n)) out = panic(status, BAD_ARGUMENT);
    else if (n != KEY_LEN) out = fail_length(status, KEY_LEN, (uint32_t) n);
    else out = identity_result(s);
    buffer_free(secret);
    return out;
}

RustBuffer uniffi_sub_core_fn_func_sub_id(RustBuffer public_key, RustCallStatus *status) {
    const uint8_t *pk;
    size_t n;
    char id[SUB_ID_LEN + 1];
    RustBuffer out;
    if (!arg_bytes(public_key, &pk, &n)) out = panic(status, BAD_ARGUMENT);
    else if (n != KEY_LEN) out = fail_length(status, KEY_LEN, (uint32_t) n);
    else {
        make_sub_id(pk, id);
        out = string_result(id, SUB_ID_LEN);
    }
    buffer_free(public_key);
    return out;
}

RustBuffer uniffi_sub_core_fn_func_sign(RustBuffer identity_secret, RustBuffer input, RustCallStatus *status) {
    const uint8_t *seed, *msg;
    size_t sn, mn;
    uint8_t pk[crypto_sign_PUBLICKEYBYTES], sk[crypto_sign_SECRETKEYBYTES], sig[crypto_sign_BYTES];
    RustBuffer out;
    if (!arg_bytes(identity_secret, &seed, &sn) || !arg_bytes(input, &msg, &mn)) out = panic(status, BAD_ARGUMENT);
    else if (sn != KEY_LEN) out = fail_length(status, KEY_LEN, (uint32_t) sn);
    else {
        sign_keys(seed, pk, sk);
        crypto_sign_detached(sig, NULL, msg, mn, sk);
        sodium_memzero(sk, sizeof sk);
        out = bytes_result(sig, sizeof sig);
    }
    buffer_free(identity_secret);
    buffer_free(input);
    return out;
}

/* No error type: a signature that does not check, whatever its shape, is false. */
int8_t uniffi_sub_core_fn_func_verify(RustBuffer identity_pub, RustBuffer input, RustBuffer sig, RustCallStatus *status) {
    const uint8_t *pk, *msg, *s;
    size_t pn, mn, sn;
    int8_t ok = 0;
    if (!arg_bytes(identity_pub, &pk, &pn) || !arg_bytes(input, &msg, &mn) || !arg_bytes(sig, &s, &sn)) panic(status, BAD_ARGUMENT);
    else if (pn == crypto_sign_PUBLICKEYBYTES && sn == crypto_sign_BYTES)
        ok = crypto_sign_verify_detached(s, msg, mn, pk) == 0;
    buffer_free(identity_pub);
    buffer_free(input);
    buffer_free(sig);
    return ok;
}

/* The bytes signed in answer to a relay challenge. */
RustBuffer uniffi_sub_core_fn_func_auth_message(RustBuffer msg, RustCallStatus *status) {
    static const char prefix[] = "sub-auth-v1:";
    const uint8_t *m;
    size_t n;
    RustBuffer out;
    if (!arg_bytes(msg, &m, &n)) out = panic(status, BAD_ARGUMENT);
    else {
        Writer w = { 0 };
        put_u32(&w, (uint32_t) (sizeof prefix - 1 + n));
        put(&w, prefix, sizeof prefix - 1);
        put(&w, m, n);
        out = writer_finish(&w);
    }
    buffer_free(msg);
    return out;
}

/* ---- sealing between identities: nonce || crypto_box ---- */

RustBuffer uniffi_sub_core_fn_func_seal(RustBuffer sender_secret, RustBuffer receiver_pub, RustBuffer payload, RustCallStatus *status) {
    const uint8_t *seed, *pk, *m;
    size_t sn, pn, mn;
    uint8_t xsk[crypto_box_SECRETKEYBYTES], xpk[crypto_box_PUBLICKEYBYTES];
    RustBuffer out;
    if (!arg_bytes(sender_secret, &seed, &sn) || !arg_bytes(receiver_pub, &pk, &pn) || !arg_bytes(payload, &m, &mn)) out = panic(status, BAD_ARGUMENT);
    else if (sn != KEY_LEN) out = fail_length(status, KEY_LEN, (uint32_t) sn);
    else if (pn != KEY_LEN) out = fail_length(status, KEY_LEN, (uint32_t) pn);
    else if (!box_public(pk, xpk)) out = fail(status, BAD_PUBLIC_KEY);
    else if (sodium_init() < 0) out = fail(status, NO_RANDOM);
    else {
        size_t clen = crypto_box_NONCEBYTES + crypto_box_MACBYTES + mn;
        out = buffer_new(4 + clen);
        out.data[0] = (uint8_t) (clen >> 24); out.data[1] = (uint8_t) (clen >> 16);
        out.data[2] = (uint8_t) (clen >> 8); out.data[3] = (uint8_t) clen;
        box_secret(seed, xsk);
        randombytes_buf(out.data + 4, crypto_box_NONCEBYTES);
        if (crypto_box_easy(out.data + 4 + crypto_box_NONCEBYTES, m, mn, out.data + 4, xpk, xsk) != 0) {
            buffer_free(out);
            out = fail(status, BAD_PUBLIC_KEY);
        }
        sodium_memzero(xsk, sizeof xsk);
    }
    buffer_free(sender_secret);
    buffer_free(receiver_pub);
    buffer_free(payload);
    return out;
}

RustBuffer uniffi_sub_core_fn_func_open(RustBuffer receiver_secret, RustBuffer sender_pub, RustBuffer sealed, RustCallStatus *status) {
    const uint8_t *seed, *pk, *c;
    size_t sn, pn, cn;
    uint8_t xsk[crypto_box_SECRETKEYBYTES], xpk[crypto_box_PUBLICKEYBYTES];
    RustBuffer out;
    if (!arg_bytes(receiver_secret, &seed, &sn) || !arg_bytes(sender_pub, &pk, &pn) || !arg_bytes(sealed, &c, &cn)) out = panic(status, BAD_ARGUMENT);
    else if (sn != KEY_LEN) out = fail_length(status, KEY_LEN, (uint32_t) sn);
    else if (pn != KEY_LEN) out = fail_length(status, KEY_LEN, (uint32_t) pn);
    else if (!box_public(pk, xpk)) out = fail(status, BAD_PUBLIC_KEY);
    else if (cn < crypto_box_NONCEBYTES + crypto_box_MACBYTES) out = fail(status, BAD_CIPHERTEXT);
    else {
        size_t mn = cn - crypto_box_NONCEBYTES - crypto_box_MACBYTES;
        out = buffer_new(4 + mn);
        out.data[0] = (uint8_t) (mn >> 24); out.data[1] = (uint8_t) (mn >> 16);
        out.data[2] = (uint8_t) (mn >> 8); out.data[3] = (uint8_t) mn;
        box_secret(seed, xsk);
        if (crypto_box_open_easy(out.data + 4, c + crypto_box_NONCEBYTES, cn - crypto_box_NONCEBYTES, c, xpk, xsk) != 0) {
            buffer_free(out);
            out = fail(status, BAD_CIPHERTEXT);
        }
        sodium_memzero(xsk, sizeof xsk);
    }
    buffer_free(receiver_secret);
    buffer_free(sender_pub);
    buffer_free(sealed);
    return out;
}

/* ---- anonymous sealing: crypto_box_seal ---- */

RustBuffer uniffi_sub_core_fn_func_seal_anonymous(RustBuffer receiver_pub, RustBuffer payload, RustCallStatus *status) {
    const uint8_t *pk, *m;
    size_t pn, mn;
    uint8_t xpk[crypto_box_PUBLICKEYBYTES];
    RustBuffer out;
    if (!arg_bytes(receiver_pub, &pk, &pn) || !arg_bytes(payload, &m, &mn)) out = panic(status, BAD_ARGUMENT);
    else if (pn != KEY_LEN) out = fail_length(status, KEY_LEN, (uint32_t) pn);
    else if (!box_public(pk, xpk)) out = fail(status, BAD_PUBLIC_KEY);
    else if (sodium_init() < 0) out = fail(status, NO_RANDOM);
    else {
        size_t clen = crypto_box_SEALBYTES + mn;
        out = buffer_new(4 + clen);
        out.data[0] = (uint8_t) (clen >> 24); out.data[1] = (uint8_t) (clen >> 16);
        out.data[2] = (uint8_t) (clen >> 8); out.data[3] = (uint8_t) clen;
        if (crypto_box_seal(out.data + 4, m, mn, xpk) != 0) {
            buffer_free(out);
            out = fail(status, BAD_PUBLIC_KEY);
        }
    }
    buffer_free(receiver_pub);
    buffer_free(payload);
    return out;
}

RustBuffer uniffi_sub_core_fn_func_open_anonymous(RustBuffer secret, RustBuffer sealed, RustCallStatus *status) {
    const uint8_t *seed, *c;
    size_t sn, cn;
    uint8_t pk[crypto_sign_PUBLICKEYBYTES], sk[crypto_sign_SECRETKEYBYTES];
    uint8_t xsk[crypto_box_SECRETKEYBYTES], xpk[crypto_box_PUBLICKEYBYTES];
    RustBuffer out;
    if (!arg_bytes(secret, &seed, &sn) || !arg_bytes(sealed, &c, &cn)) out = panic(status, BAD_ARGUMENT);
    else if (sn != KEY_LEN) out = fail_length(status, KEY_LEN, (uint32_t) sn);
    else if (cn < crypto_box_SEALBYTES) out = fail(status, BAD_CIPHERTEXT);
    else {
        size_t mn = cn - crypto_box_SEALBYTES;
        sign_keys(seed, pk, sk);
        crypto_sign_ed25519_sk_to_curve25519(xsk, sk);
        sodium_memzero(sk, sizeof sk);
        out = buffer_new(4 + mn);
        out.data[0] = (uint8_t) (mn >> 24); out.data[1] = (uint8_t) (mn >> 16);
        out.data[2] = (uint8_t) (mn >> 8); out.data[3] = (uint8_t) mn;
        if (!box_public(pk, xpk) || crypto_box_seal_open(out.data + 4, c, cn, xpk, xsk) != 0) {
            buffer_free(out);
            out = fail(status, BAD_CIPHERTEXT);
        }
        sodium_memzero(xsk, sizeof xsk);
    }
    buffer_free(secret);
    buffer_free(sealed);
    return out;
}

/* ---- blobs: a fresh secretbox key per blob, data = nonce || secretbox ---- */

RustBuffer uniffi_sub_core_fn_func_blob_seal(RustBuffer data, RustCallStatus *status) {
    const uint8_t *m;
    size_t mn;
    RustBuffer out;
    if (!arg_bytes(data, &m, &mn)) out = panic(status, BAD_ARGUMENT);
    else if (sodium_init() < 0) out = fail(status, NO_RANDOM);
    else {
        uint8_t key[crypto_secretbox_KEYBYTES];
        size_t clen = crypto_secretbox_NONCEBYTES + crypto_secretbox_MACBYTES + mn;
        uint8_t *c = malloc(clen);
        Writer w = { 0 };
        if (c == NULL) abort();
        crypto_secretbox_keygen(key);
        randombytes_buf(c, crypto_secretbox_NONCEBYTES);
        crypto_secretbox_easy(c + crypto_secretbox_NONCEBYTES, m, mn, c, key);
        put_bytes(&w, key, sizeof key);
        put_bytes(&w, c, clen);
        free(c);
        sodium_memzero(key, sizeof key);
        out = writer_finish(&w);
    }
    buffer_free(data);
    return out;
}

RustBuffer uniffi_sub_core_fn_func_blob_open(RustBuffer secret, RustBuffer bytes, RustCallStatus *status) {
    const uint8_t *key, *c;
    size_t kn, cn;
    RustBuffer out;
    if (!arg_bytes(secret, &key, &kn) || !arg_bytes(bytes, &c, &cn)) out = panic(status, BAD_ARGUMENT);
    else if (kn != crypto_secretbox_KEYBYTES) out = fail_length(status, crypto_secretbox_KEYBYTES, (uint32_t) kn);
    else if (cn < crypto_secretbox_NONCEBYTES + crypto_secretbox_MACBYTES) out = fail(status, BAD_CIPHERTEXT);
    else {
        size_t mn = cn - crypto_secretbox_NONCEBYTES - crypto_secretbox_MACBYTES;
        out = buffer_new(4 + mn);
        out.data[0] = (uint8_t) (mn >> 24); out.data[1] = (uint8_t) (mn >> 16);
        out.data[2] = (uint8_t) (mn >> 8); out.data[3] = (uint8_t) mn;
        if (crypto_secretbox_open_easy(out.data + 4, c + crypto_secretbox_NONCEBYTES, cn - crypto_secretbox_NONCEBYTES, c, key) != 0) {
            buffer_free(out);
            out = fail(status, BAD_CIPHERTEXT);
        }
    }
    buffer_free(secret);
    buffer_free(bytes);
    return out;
}

/* ---- cells and hashes ---- */

/*
 * The mailbox of one direction of a contact: a hash of the X25519 secret the two ends share and
 * of the recipient's key. Both ends compute it alike; the two directions differ by the recipient.
 */
RustBuffer uniffi_sub_core_fn_func_cell_id(RustBuffer secret, RustBuffer peer_pub, RustBuffer recipient_pub, RustCallStatus *status) {
    const uint8_t *seed, *pk, *rk;
    size_t sn, pn, rn;
    uint8_t xsk[crypto_box_SECRETKEYBYTES], xpk[crypto_box_PUBLICKEYBYTES], shared[crypto_scalarmult_BYTES], h[32];
    char hex[65];
    RustBuffer out;
    if (!arg_bytes(secret, &seed, &sn) || !arg_bytes(peer_pub, &pk, &pn) || !arg_bytes(recipient_pub, &rk, &rn)) out = panic(status, BAD_ARGUMENT);
    else if (sn != KEY_LEN) out = fail_length(status, KEY_LEN, (uint32_t) sn);
    else if (pn != KEY_LEN) out = fail_length(status, KEY_LEN, (uint32_t) pn);
    else if (rn != KEY_LEN) out = fail_length(status, KEY_LEN, (uint32_t) rn);
    else if (!box_public(pk, xpk)) out = fail(status, BAD_PUBLIC_KEY);
    else {
        box_secret(seed, xsk);
        if (crypto_scalarmult(shared, xsk, xpk) != 0) out = fail(status, BAD_PUBLIC_KEY);
        else {
            domain_hash(h, "sub-cell-v1:", shared, sizeof shared, rk, rn);
            to_hex(h, sizeof h, hex);
            out = string_result(hex, 64);
        }
        sodium_memzero(xsk, sizeof xsk);
        sodium_memzero(shared, sizeof shared);
    }
    buffer_free(secret);
    buffer_free(peer_pub);
    buffer_free(recipient_pub);
    return out;
}

/* The cell an invite's answers are deposited in. */
RustBuffer uniffi_sub_core_fn_func_invite_hash(RustBuffer invite, RustCallStatus *status) {
    const uint8_t *id;
    size_t n;
    uint8_t h[32];
    char hex[65];
    RustBuffer out;
    if (!arg_bytes(invite, &id, &n)) out = panic(status, BAD_ARGUMENT);
    else {
        domain_hash(h, "sub-invite-v1:", id, n, NULL, 0);
        to_hex(h, sizeof h, hex);
        out = string_result(hex, 64);
    }
    buffer_free(invite);
    return out;
}

/* ---- invites: INVITE_BASE + base64url(owner key | invite id | secret | name) ---- */

RustBuffer uniffi_sub_core_fn_func_invite_base(RustCallStatus *status) {
    (void) status;
    return string_result(INVITE_BASE, sizeof INVITE_BASE - 1);
}

RustBuffer uniffi_sub_core_fn_func_create_invite(RustBuffer owner_pub, RustBuffer name, RustCallStatus *status) {
    const uint8_t *pk;
    size_t pn;
    RustBuffer out;
    if (!arg_bytes(owner_pub, &pk, &pn)) out = panic(status, BAD_ARGUMENT);
    else if (pn != KEY_LEN) out = fail_length(status, KEY_LEN, (uint32_t) pn);
    else if (sodium_init() < 0) out = fail(status, NO_RANDOM);
    else {
        size_t nn = (size_t) name.len, plen = KEY_LEN + INVITE_ID_LEN + KEY_LEN + nn;
        size_t blen = sodium_base64_encoded_len(plen, sodium_base64_VARIANT_URLSAFE_NO_PADDING);
        size_t base = sizeof INVITE_BASE - 1;
        uint8_t *payload = malloc(plen);
        char *link = malloc(base + blen);
        Writer w = { 0 };
        if (payload == NULL || link == NULL) abort();
        memcpy(payload, pk, KEY_LEN);
        randombytes_buf(payload + KEY_LEN, INVITE_ID_LEN + KEY_LEN);
        if (nn) memcpy(payload + KEY_LEN + INVITE_ID_LEN + KEY_LEN, name.data, nn);
        memcpy(link, INVITE_BASE, base);
        sodium_bin2base64(link + base, blen, payload, plen, sodium_base64_VARIANT_URLSAFE_NO_PADDING);
        put_bytes(&w, payload + KEY_LEN, INVITE_ID_LEN);
        put_bytes(&w, payload + KEY_LEN + INVITE_ID_LEN, KEY_LEN);
        put_bytes(&w, link, strlen(link));
        sodium_memzero(payload, plen);
        free(payload);
        free(link);
        out = writer_finish(&w);
    }
    buffer_free(owner_pub);
    buffer_free(name);
    return out;
}

RustBuffer uniffi_sub_core_fn_func_parse_invite(RustBuffer invite, RustCallStatus *status) {
    size_t base = sizeof INVITE_BASE - 1, n = (size_t) invite.len, plen;
    const char *text = (const char *) invite.data;
    uint8_t *payload;
    RustBuffer out;
    if (n <= base || memcmp(text, INVITE_BASE, base) != 0) {
        buffer_free(invite);
        return fail(status, BAD_INVITE);
    }
    payload = malloc(n);
    if (payload == NULL) abort();
    if (sodium_base642bin(payload, n, text + base, n - base, NULL, &plen, NULL, sodium_base64_VARIANT_URLSAFE_NO_PADDING) != 0
        || plen < KEY_LEN + INVITE_ID_LEN + KEY_LEN) {
        out = fail(status, BAD_INVITE);
    } else {
        char id[SUB_ID_LEN + 1];
        Writer w = { 0 };
        make_sub_id(payload, id);
        put_bytes(&w, payload, KEY_LEN);
        put_bytes(&w, id, SUB_ID_LEN);
        put_bytes(&w, payload + KEY_LEN, INVITE_ID_LEN);
        put_bytes(&w, payload + KEY_LEN + INVITE_ID_LEN, KEY_LEN);
        put_bytes(&w, payload + KEY_LEN + INVITE_ID_LEN + KEY_LEN, plen - (KEY_LEN + INVITE_ID_LEN + KEY_LEN));
        out = writer_finish(&w);
    }
    sodium_memzero(payload, n);
    free(payload);
    buffer_free(invite);
    return out;
}

/* ---- QR: size (u32), then size*size modules row by row, 1 = dark ---- */

RustBuffer uniffi_sub_core_fn_func_qr_code(RustBuffer input, RustCallStatus *status) {
    QRcode *qr = QRcode_encodeData((int) input.len, input.data, 0, QR_ECLEVEL_M);
    RustBuffer out;
    if (qr == NULL) {
        out = errno == ERANGE ? fail(status, QR_TOO_LONG) : panic(status, "QR encoding failed");
    } else {
        size_t cells = (size_t) qr->width * (size_t) qr->width, i;
        uint8_t *modules = malloc(cells);
        Writer w = { 0 };
        if (modules == NULL) abort();
        for (i = 0; i < cells; i++) modules[i] = qr->data[i] & 1;
        put_u32(&w, (uint32_t) qr->width);
        put_bytes(&w, modules, cells);
        free(modules);
        QRcode_free(qr);
        out = writer_finish(&w);
    }
    buffer_free(input);
    return out;
}

/* ---- integrity: the checksums and contract version the bindings expect ---- */

int32_t uniffi_sub_core_checksum_func_auth_message(void) { return 56680; }
int32_t uniffi_sub_core_checksum_func_blob_open(void) { return 47045; }
int32_t uniffi_sub_core_checksum_func_blob_seal(void) { return 28209; }
int32_t uniffi_sub_core_checksum_func_cell_id(void) { return 28750; }
int32_t uniffi_sub_core_checksum_func_create_invite(void) { return 35406; }
int32_t uniffi_sub_core_checksum_func_generate_identity(void) { return 12629; }
int32_t uniffi_sub_core_checksum_func_identity_from_secret(void) { return 24840; }
int32_t uniffi_sub_core_checksum_func_invite_base(void) { return 39144; }
int32_t uniffi_sub_core_checksum_func_invite_hash(void) { return 31333; }
int32_t uniffi_sub_core_checksum_func_open(void) { return 62917; }
int32_t uniffi_sub_core_checksum_func_open_anonymous(void) { return 8186; }
int32_t uniffi_sub_core_checksum_func_parse_invite(void) { return 12687; }
int32_t uniffi_sub_core_checksum_func_qr_code(void) { return 37716; }
int32_t uniffi_sub_core_checksum_func_seal(void) { return 13349; }
int32_t uniffi_sub_core_checksum_func_seal_anonymous(void) { return 63766; }
int32_t uniffi_sub_core_checksum_func_sign(void) { return 20210; }
int32_t uniffi_sub_core_checksum_func_sub_id(void) { return 26365; }
int32_t uniffi_sub_core_checksum_func_verify(void) { return 10550; }
uint32_t ffi_sub_core_uniffi_contract_version(void) { return 30; }
