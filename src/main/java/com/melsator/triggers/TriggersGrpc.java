/*
 * Declares the client and server bindings for the melsator.triggers.Triggers gRPC service, which
 * has fifteen unary calls covering service metadata, triggers, subscriptions and entities. A
 * MethodDescriptor for each call is built lazily and carries the call's full wire name and its
 * protobuf-lite request and response marshallers. The async, blocking and future stubs send
 * requests over a Channel using these descriptors. On the server side, bindService pairs the same
 * descriptors with MethodHandlers instances that forward each call to an AsyncService. The
 * descriptor fields and the service descriptor are shared static state, built under double-checked
 * locking on the TriggersGrpc class monitor and never replaced once set.
 */
package com.melsator.triggers;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * Holds only static members and nested types and cannot be instantiated, so it acts as one
 * namespace for the service's descriptors, stubs and server binding.
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class TriggersGrpc {

  /**
   * Private and empty, so no instance can exist and callers reach every member statically.
   */
  private TriggersGrpc() {}

  /**
   * This is the prefix of every full method name sent on the wire, e.g.
   * "melsator.triggers.Triggers/GetMetadata". Clients and servers must agree on it exactly, so
   * renaming it breaks every call with a peer that still uses the old name.
   */
  public static final String SERVICE_NAME = "melsator.triggers.Triggers";

  // Static method descriptors, created lazily on first use.
  private static volatile io.grpc.MethodDescriptor<com.melsator.triggers.GetMetadataRequest,
      com.melsator.triggers.GetMetadataResponse> getGetMetadataMethod;

  /**
   * The annotation repeats the full name, message classes and UNARY kind that the builder below
   * sets at runtime. Both are written out separately, so changing one without the other leaves
   * them out of step. The name works out to SERVICE_NAME + '/' + "GetMetadata", that is
   * "melsator.triggers.Triggers/GetMetadata".
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetMetadata",
      requestType = com.melsator.triggers.GetMetadataRequest.class,
      responseType = com.melsator.triggers.GetMetadataResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.melsator.triggers.GetMetadataRequest,
      com.melsator.triggers.GetMetadataResponse> getGetMetadataMethod() {
    // Reading the volatile field once into this local means the fast path does a single volatile
    // read, and the method returns exactly the reference it tested.
    io.grpc.MethodDescriptor<com.melsator.triggers.GetMetadataRequest, com.melsator.triggers.GetMetadataResponse> getGetMetadataMethod;
    // First check, without the lock: once the descriptor exists, every later caller returns here
    // without touching the class monitor.
    if ((getGetMetadataMethod = TriggersGrpc.getGetMetadataMethod) == null) {
      // Locks the TriggersGrpc class object, the monitor that every descriptor getter and
      // getServiceDescriptor share, so descriptors are built one at a time.
      synchronized (TriggersGrpc.class) {
        // Second check, under the lock: a thread that blocked while another thread built the
        // descriptor now sees it and does not build a second, different instance.
        if ((getGetMetadataMethod = TriggersGrpc.getGetMetadataMethod) == null) {
          // Builds the descriptor and publishes it through the volatile field, so a thread that
          // later reads a non-null value also sees the finished object. ProtoLiteUtils.marshaller
          // takes the default instances as prototypes for parsing incoming bytes into
          // GetMetadataRequest and GetMetadataResponse objects.
          TriggersGrpc.getGetMetadataMethod = getGetMetadataMethod =
              io.grpc.MethodDescriptor.<com.melsator.triggers.GetMetadataRequest, com.melsator.triggers.GetMetadataResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetMetadata"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.melsator.triggers.GetMetadataRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.melsator.triggers.GetMetadataResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Non-null on return, and the same instance on every call after the first, so stubs and the
    // server binding all share one descriptor object for GetMetadata.
    return getGetMetadataMethod;
  }

  /**
   * Holds the CreateTrigger descriptor once it is built. The field is volatile so that an unlocked
   * reader that sees a non-null value also sees the descriptor's completed state.
   */
  private static volatile io.grpc.MethodDescriptor<com.melsator.triggers.CreateTriggerRequest,
      com.melsator.triggers.CreateTriggerResponse> getCreateTriggerMethod;

  /**
   * The wire name is "melsator.triggers.Triggers/CreateTrigger", and it must match
   * generateFullMethodName below.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "CreateTrigger",
      requestType = com.melsator.triggers.CreateTriggerRequest.class,
      responseType = com.melsator.triggers.CreateTriggerResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.melsator.triggers.CreateTriggerRequest,
      com.melsator.triggers.CreateTriggerResponse> getCreateTriggerMethod() {
    // Follows the same scheme as getGetMetadataMethod: a single volatile read into this local
    // serves both the null test and the return on the fast path.
    io.grpc.MethodDescriptor<com.melsator.triggers.CreateTriggerRequest, com.melsator.triggers.CreateTriggerResponse> getCreateTriggerMethod;
    if ((getCreateTriggerMethod = TriggersGrpc.getCreateTriggerMethod) == null) {
      // Shares the class monitor with the other getters, so a first call here waits if another
      // descriptor is being built at the same moment. Later calls skip the lock entirely.
      synchronized (TriggersGrpc.class) {
        if ((getCreateTriggerMethod = TriggersGrpc.getCreateTriggerMethod) == null) {
          // Assigns both the shared field and the local in one expression, so the value returned
          // below is exactly the object that other threads will read from the field.
          TriggersGrpc.getCreateTriggerMethod = getCreateTriggerMethod =
              io.grpc.MethodDescriptor.<com.melsator.triggers.CreateTriggerRequest, com.melsator.triggers.CreateTriggerResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "CreateTrigger"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.melsator.triggers.CreateTriggerRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.melsator.triggers.CreateTriggerResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Either the field was already set or this thread just built it; in both cases the result is
    // the single shared CreateTrigger descriptor.
    return getCreateTriggerMethod;
  }

  /**
   * Null until getUpdateTriggerMethod first runs, whether that first call comes from a stub, from
   * bindService or from getServiceDescriptor.
   */
  private static volatile io.grpc.MethodDescriptor<com.melsator.triggers.UpdateTriggerRequest,
      com.melsator.triggers.UpdateTriggerResponse> getUpdateTriggerMethod;

  /**
   * The wire name is "melsator.triggers.Triggers/UpdateTrigger".
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UpdateTrigger",
      requestType = com.melsator.triggers.UpdateTriggerRequest.class,
      responseType = com.melsator.triggers.UpdateTriggerResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.melsator.triggers.UpdateTriggerRequest,
      com.melsator.triggers.UpdateTriggerResponse> getUpdateTriggerMethod() {
    io.grpc.MethodDescriptor<com.melsator.triggers.UpdateTriggerRequest, com.melsator.triggers.UpdateTriggerResponse> getUpdateTriggerMethod;
    // Fast path for the UpdateTrigger descriptor. Only callers that arrive before the field is set
    // go on to take the lock.
    if ((getUpdateTriggerMethod = TriggersGrpc.getUpdateTriggerMethod) == null) {
      synchronized (TriggersGrpc.class) {
        // Re-reading under the lock stops two racing first calls from each building their own
        // UpdateTrigger descriptor.
        if ((getUpdateTriggerMethod = TriggersGrpc.getUpdateTriggerMethod) == null) {
          // Requests are parsed with UpdateTriggerRequest's default instance as the prototype and
          // responses with UpdateTriggerResponse's. Putting another message class here would
          // decode the bytes as the wrong message type.
          TriggersGrpc.getUpdateTriggerMethod = getUpdateTriggerMethod =
              io.grpc.MethodDescriptor.<com.melsator.triggers.UpdateTriggerRequest, com.melsator.triggers.UpdateTriggerResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UpdateTrigger"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.melsator.triggers.UpdateTriggerRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.melsator.triggers.UpdateTriggerResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the cached UpdateTrigger descriptor; the field is written only inside the locked
    // null branch, so it never changes after the first build.
    return getUpdateTriggerMethod;
  }

  /**
   * Slot for the EnableTrigger descriptor. It is written once, inside the locked branch of
   * getEnableTriggerMethod, and read without a lock after that.
   */
  private static volatile io.grpc.MethodDescriptor<com.melsator.triggers.EnableTriggerRequest,
      com.melsator.triggers.EnableTriggerResponse> getEnableTriggerMethod;

  /**
   * The wire name is "melsator.triggers.Triggers/EnableTrigger".
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "EnableTrigger",
      requestType = com.melsator.triggers.EnableTriggerRequest.class,
      responseType = com.melsator.triggers.EnableTriggerResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.melsator.triggers.EnableTriggerRequest,
      com.melsator.triggers.EnableTriggerResponse> getEnableTriggerMethod() {
    io.grpc.MethodDescriptor<com.melsator.triggers.EnableTriggerRequest, com.melsator.triggers.EnableTriggerResponse> getEnableTriggerMethod;
    // Unlocked read of the EnableTrigger slot; a non-null value skips straight to the return.
    if ((getEnableTriggerMethod = TriggersGrpc.getEnableTriggerMethod) == null) {
      synchronized (TriggersGrpc.class) {
        // Re-checks under the monitor, because another thread may have built the EnableTrigger
        // descriptor while this one waited for the lock.
        if ((getEnableTriggerMethod = TriggersGrpc.getEnableTriggerMethod) == null) {
          // The UNARY type set here tells the runtime to expect exactly one request message and
          // one response message per EnableTrigger call.
          TriggersGrpc.getEnableTriggerMethod = getEnableTriggerMethod =
              io.grpc.MethodDescriptor.<com.melsator.triggers.EnableTriggerRequest, com.melsator.triggers.EnableTriggerResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "EnableTrigger"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.melsator.triggers.EnableTriggerRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.melsator.triggers.EnableTriggerResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // The single EnableTrigger descriptor, used by newCall in the client stubs and by addMethod in
    // both bindService and getServiceDescriptor.
    return getEnableTriggerMethod;
  }

  /**
   * Slot for the DisableTrigger descriptor. It stays null until first requested and is never
   * reassigned afterwards.
   */
  private static volatile io.grpc.MethodDescriptor<com.melsator.triggers.DisableTriggerRequest,
      com.melsator.triggers.DisableTriggerResponse> getDisableTriggerMethod;

  /**
   * The wire name is "melsator.triggers.Triggers/DisableTrigger".
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "DisableTrigger",
      requestType = com.melsator.triggers.DisableTriggerRequest.class,
      responseType = com.melsator.triggers.DisableTriggerResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.melsator.triggers.DisableTriggerRequest,
      com.melsator.triggers.DisableTriggerResponse> getDisableTriggerMethod() {
    io.grpc.MethodDescriptor<com.melsator.triggers.DisableTriggerRequest, com.melsator.triggers.DisableTriggerResponse> getDisableTriggerMethod;
    // Same double-checked read as the other getters: the unlocked test avoids lock cost once the
    // DisableTrigger descriptor exists.
    if ((getDisableTriggerMethod = TriggersGrpc.getDisableTriggerMethod) == null) {
      synchronized (TriggersGrpc.class) {
        if ((getDisableTriggerMethod = TriggersGrpc.getDisableTriggerMethod) == null) {
          // The full name comes from generateFullMethodName(SERVICE_NAME, "DisableTrigger"), which
          // joins the two parts with a slash; the RpcMethod annotation above builds the same
          // string by concatenation.
          TriggersGrpc.getDisableTriggerMethod = getDisableTriggerMethod =
              io.grpc.MethodDescriptor.<com.melsator.triggers.DisableTriggerRequest, com.melsator.triggers.DisableTriggerResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "DisableTrigger"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.melsator.triggers.DisableTriggerRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.melsator.triggers.DisableTriggerResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the shared DisableTrigger descriptor, whether it was found on the fast path or built
    // just now.
    return getDisableTriggerMethod;
  }

  /**
   * Slot for the DeleteTrigger descriptor, null before the first call to getDeleteTriggerMethod.
   */
  private static volatile io.grpc.MethodDescriptor<com.melsator.triggers.DeleteTriggerRequest,
      com.melsator.triggers.DeleteTriggerResponse> getDeleteTriggerMethod;

  /**
   * The wire name is "melsator.triggers.Triggers/DeleteTrigger".
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "DeleteTrigger",
      requestType = com.melsator.triggers.DeleteTriggerRequest.class,
      responseType = com.melsator.triggers.DeleteTriggerResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.melsator.triggers.DeleteTriggerRequest,
      com.melsator.triggers.DeleteTriggerResponse> getDeleteTriggerMethod() {
    io.grpc.MethodDescriptor<com.melsator.triggers.DeleteTriggerRequest, com.melsator.triggers.DeleteTriggerResponse> getDeleteTriggerMethod;
    // Fast path; after the first successful build, callers never enter the synchronized block for
    // DeleteTrigger.
    if ((getDeleteTriggerMethod = TriggersGrpc.getDeleteTriggerMethod) == null) {
      synchronized (TriggersGrpc.class) {
        if ((getDeleteTriggerMethod = TriggersGrpc.getDeleteTriggerMethod) == null) {
          // Built only while the field is still null under the lock, which guarantees that a
          // single DeleteTrigger descriptor exists for the life of the class.
          TriggersGrpc.getDeleteTriggerMethod = getDeleteTriggerMethod =
              io.grpc.MethodDescriptor.<com.melsator.triggers.DeleteTriggerRequest, com.melsator.triggers.DeleteTriggerResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "DeleteTrigger"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.melsator.triggers.DeleteTriggerRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.melsator.triggers.DeleteTriggerResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // The DeleteTrigger descriptor that both the stubs and the server binding match calls against.
    return getDeleteTriggerMethod;
  }

  /**
   * Slot for the GetTrigger descriptor. It is volatile so that the unlocked read in the getter
   * never sees a half-built object.
   */
  private static volatile io.grpc.MethodDescriptor<com.melsator.triggers.GetTriggerRequest,
      com.melsator.triggers.GetTriggerResponse> getGetTriggerMethod;

  /**
   * The wire name is "melsator.triggers.Triggers/GetTrigger".
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetTrigger",
      requestType = com.melsator.triggers.GetTriggerRequest.class,
      responseType = com.melsator.triggers.GetTriggerResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.melsator.triggers.GetTriggerRequest,
      com.melsator.triggers.GetTriggerResponse> getGetTriggerMethod() {
    io.grpc.MethodDescriptor<com.melsator.triggers.GetTriggerRequest, com.melsator.triggers.GetTriggerResponse> getGetTriggerMethod;
    // Unlocked first check for the GetTrigger descriptor.
    if ((getGetTriggerMethod = TriggersGrpc.getGetTriggerMethod) == null) {
      synchronized (TriggersGrpc.class) {
        if ((getGetTriggerMethod = TriggersGrpc.getGetTriggerMethod) == null) {
          // Sets setSampledToLocalTracing(true) like the other descriptors, so GetTrigger calls
          // are marked for sampling by gRPC's local tracing.
          TriggersGrpc.getGetTriggerMethod = getGetTriggerMethod =
              io.grpc.MethodDescriptor.<com.melsator.triggers.GetTriggerRequest, com.melsator.triggers.GetTriggerResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetTrigger"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.melsator.triggers.GetTriggerRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.melsator.triggers.GetTriggerResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the cached GetTrigger descriptor.
    return getGetTriggerMethod;
  }

  /**
   * Descriptor slot for ListTriggers. It is null until first requested and never reassigned
   * afterwards, because the builder branch runs only while the field is still null.
   */
  private static volatile io.grpc.MethodDescriptor<com.melsator.triggers.ListTriggersRequest,
      com.melsator.triggers.ListTriggerResponse> getListTriggersMethod;

  /**
   * The wire name is "melsator.triggers.Triggers/ListTriggers". The request type is
   * ListTriggersRequest and the response type is ListTriggerResponse. Both names must match the
   * message classes exactly in the annotation, the builder and the stubs.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ListTriggers",
      requestType = com.melsator.triggers.ListTriggersRequest.class,
      responseType = com.melsator.triggers.ListTriggerResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.melsator.triggers.ListTriggersRequest,
      com.melsator.triggers.ListTriggerResponse> getListTriggersMethod() {
    io.grpc.MethodDescriptor<com.melsator.triggers.ListTriggersRequest, com.melsator.triggers.ListTriggerResponse> getListTriggersMethod;
    // Fast path for ListTriggers: one volatile read, and a return without locking once the field
    // is set.
    if ((getListTriggersMethod = TriggersGrpc.getListTriggersMethod) == null) {
      synchronized (TriggersGrpc.class) {
        if ((getListTriggersMethod = TriggersGrpc.getListTriggersMethod) == null) {
          // The response marshaller parses ListTriggerResponse, the same class that the stubs'
          // return types and MethodHandlers' cast use for this call.
          TriggersGrpc.getListTriggersMethod = getListTriggersMethod =
              io.grpc.MethodDescriptor.<com.melsator.triggers.ListTriggersRequest, com.melsator.triggers.ListTriggerResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ListTriggers"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.melsator.triggers.ListTriggersRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.melsator.triggers.ListTriggerResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the shared ListTriggers descriptor.
    return getListTriggersMethod;
  }

  /**
   * Slot for the Subscribe descriptor, filled on the first call to getSubscribeMethod.
   */
  private static volatile io.grpc.MethodDescriptor<com.melsator.triggers.SubscribeRequest,
      com.melsator.triggers.SubscribeResponse> getSubscribeMethod;

  /**
   * The wire name is "melsator.triggers.Triggers/Subscribe". The kind is UNARY, so the caller
   * gets one SubscribeResponse and no stream of updates over this call.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "Subscribe",
      requestType = com.melsator.triggers.SubscribeRequest.class,
      responseType = com.melsator.triggers.SubscribeResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.melsator.triggers.SubscribeRequest,
      com.melsator.triggers.SubscribeResponse> getSubscribeMethod() {
    io.grpc.MethodDescriptor<com.melsator.triggers.SubscribeRequest, com.melsator.triggers.SubscribeResponse> getSubscribeMethod;
    // Unlocked read; a non-null Subscribe descriptor is returned at once.
    if ((getSubscribeMethod = TriggersGrpc.getSubscribeMethod) == null) {
      synchronized (TriggersGrpc.class) {
        if ((getSubscribeMethod = TriggersGrpc.getSubscribeMethod) == null) {
          // MethodType.UNARY here agrees with the asyncUnaryCall registration in bindService; a
          // different kind here would not match how the server handler is registered.
          TriggersGrpc.getSubscribeMethod = getSubscribeMethod =
              io.grpc.MethodDescriptor.<com.melsator.triggers.SubscribeRequest, com.melsator.triggers.SubscribeResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "Subscribe"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.melsator.triggers.SubscribeRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.melsator.triggers.SubscribeResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the single Subscribe descriptor.
    return getSubscribeMethod;
  }

  /**
   * Slot for the ListSubscriptions descriptor. Its response type is ListSubscriptionResponse while
   * its request type is ListSubscriptionsRequest, and both names must be used exactly as written
   * wherever this call is typed.
   */
  private static volatile io.grpc.MethodDescriptor<com.melsator.triggers.ListSubscriptionsRequest,
      com.melsator.triggers.ListSubscriptionResponse> getListSubscriptionsMethod;

  /**
   * The wire name is "melsator.triggers.Triggers/ListSubscriptions".
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ListSubscriptions",
      requestType = com.melsator.triggers.ListSubscriptionsRequest.class,
      responseType = com.melsator.triggers.ListSubscriptionResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.melsator.triggers.ListSubscriptionsRequest,
      com.melsator.triggers.ListSubscriptionResponse> getListSubscriptionsMethod() {
    io.grpc.MethodDescriptor<com.melsator.triggers.ListSubscriptionsRequest, com.melsator.triggers.ListSubscriptionResponse> getListSubscriptionsMethod;
    // Fast-path check for the ListSubscriptions descriptor.
    if ((getListSubscriptionsMethod = TriggersGrpc.getListSubscriptionsMethod) == null) {
      synchronized (TriggersGrpc.class) {
        if ((getListSubscriptionsMethod = TriggersGrpc.getListSubscriptionsMethod) == null) {
          // Builds the ListSubscriptions descriptor under the class lock and publishes it through
          // the volatile field.
          TriggersGrpc.getListSubscriptionsMethod = getListSubscriptionsMethod =
              io.grpc.MethodDescriptor.<com.melsator.triggers.ListSubscriptionsRequest, com.melsator.triggers.ListSubscriptionResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ListSubscriptions"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.melsator.triggers.ListSubscriptionsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.melsator.triggers.ListSubscriptionResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the cached ListSubscriptions descriptor.
    return getListSubscriptionsMethod;
  }

  /**
   * Slot for the CancelSubscription descriptor, null until first use and then fixed.
   */
  private static volatile io.grpc.MethodDescriptor<com.melsator.triggers.CancelSubscriptionRequest,
      com.melsator.triggers.CancelSubscriptionResponse> getCancelSubscriptionMethod;

  /**
   * The wire name is "melsator.triggers.Triggers/CancelSubscription".
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "CancelSubscription",
      requestType = com.melsator.triggers.CancelSubscriptionRequest.class,
      responseType = com.melsator.triggers.CancelSubscriptionResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.melsator.triggers.CancelSubscriptionRequest,
      com.melsator.triggers.CancelSubscriptionResponse> getCancelSubscriptionMethod() {
    io.grpc.MethodDescriptor<com.melsator.triggers.CancelSubscriptionRequest, com.melsator.triggers.CancelSubscriptionResponse> getCancelSubscriptionMethod;
    // Unlocked first test; later callers return without taking the class lock.
    if ((getCancelSubscriptionMethod = TriggersGrpc.getCancelSubscriptionMethod) == null) {
      synchronized (TriggersGrpc.class) {
        if ((getCancelSubscriptionMethod = TriggersGrpc.getCancelSubscriptionMethod) == null) {
          // Because the build runs inside the lock after a second null check, it happens at most
          // once for CancelSubscription.
          TriggersGrpc.getCancelSubscriptionMethod = getCancelSubscriptionMethod =
              io.grpc.MethodDescriptor.<com.melsator.triggers.CancelSubscriptionRequest, com.melsator.triggers.CancelSubscriptionResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "CancelSubscription"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.melsator.triggers.CancelSubscriptionRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.melsator.triggers.CancelSubscriptionResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the shared CancelSubscription descriptor.
    return getCancelSubscriptionMethod;
  }

  /**
   * Slot for the UpdateEntity descriptor. It is read without a lock and written once under the
   * class monitor.
   */
  private static volatile io.grpc.MethodDescriptor<com.melsator.triggers.UpdateEntityRequest,
      com.melsator.triggers.UpdateEntityResponse> getUpdateEntityMethod;

  /**
   * The wire name is "melsator.triggers.Triggers/UpdateEntity".
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UpdateEntity",
      requestType = com.melsator.triggers.UpdateEntityRequest.class,
      responseType = com.melsator.triggers.UpdateEntityResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.melsator.triggers.UpdateEntityRequest,
      com.melsator.triggers.UpdateEntityResponse> getUpdateEntityMethod() {
    io.grpc.MethodDescriptor<com.melsator.triggers.UpdateEntityRequest, com.melsator.triggers.UpdateEntityResponse> getUpdateEntityMethod;
    // Fast path for the UpdateEntity descriptor.
    if ((getUpdateEntityMethod = TriggersGrpc.getUpdateEntityMethod) == null) {
      synchronized (TriggersGrpc.class) {
        if ((getUpdateEntityMethod = TriggersGrpc.getUpdateEntityMethod) == null) {
          // Marshals UpdateEntityRequest and UpdateEntityResponse through their default instances;
          // the full name is "melsator.triggers.Triggers/UpdateEntity".
          TriggersGrpc.getUpdateEntityMethod = getUpdateEntityMethod =
              io.grpc.MethodDescriptor.<com.melsator.triggers.UpdateEntityRequest, com.melsator.triggers.UpdateEntityResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UpdateEntity"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.melsator.triggers.UpdateEntityRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.melsator.triggers.UpdateEntityResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the cached UpdateEntity descriptor.
    return getUpdateEntityMethod;
  }

  /**
   * Slot for the GetEntity descriptor, filled on the first call to getGetEntityMethod.
   */
  private static volatile io.grpc.MethodDescriptor<com.melsator.triggers.GetEntityRequest,
      com.melsator.triggers.GetEntityResponse> getGetEntityMethod;

  /**
   * The wire name is "melsator.triggers.Triggers/GetEntity".
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetEntity",
      requestType = com.melsator.triggers.GetEntityRequest.class,
      responseType = com.melsator.triggers.GetEntityResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.melsator.triggers.GetEntityRequest,
      com.melsator.triggers.GetEntityResponse> getGetEntityMethod() {
    io.grpc.MethodDescriptor<com.melsator.triggers.GetEntityRequest, com.melsator.triggers.GetEntityResponse> getGetEntityMethod;
    // Unlocked check; a set field skips the lock.
    if ((getGetEntityMethod = TriggersGrpc.getGetEntityMethod) == null) {
      synchronized (TriggersGrpc.class) {
        if ((getGetEntityMethod = TriggersGrpc.getGetEntityMethod) == null) {
          // Locked build of the GetEntity descriptor, published through the volatile field for
          // later lock-free reads.
          TriggersGrpc.getGetEntityMethod = getGetEntityMethod =
              io.grpc.MethodDescriptor.<com.melsator.triggers.GetEntityRequest, com.melsator.triggers.GetEntityResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetEntity"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.melsator.triggers.GetEntityRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.melsator.triggers.GetEntityResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the single GetEntity descriptor.
    return getGetEntityMethod;
  }

  /**
   * Slot for the EnableEntity descriptor, null until first requested.
   */
  private static volatile io.grpc.MethodDescriptor<com.melsator.triggers.EnableEntityRequest,
      com.melsator.triggers.EnableEntityResponse> getEnableEntityMethod;

  /**
   * The wire name is "melsator.triggers.Triggers/EnableEntity".
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "EnableEntity",
      requestType = com.melsator.triggers.EnableEntityRequest.class,
      responseType = com.melsator.triggers.EnableEntityResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.melsator.triggers.EnableEntityRequest,
      com.melsator.triggers.EnableEntityResponse> getEnableEntityMethod() {
    io.grpc.MethodDescriptor<com.melsator.triggers.EnableEntityRequest, com.melsator.triggers.EnableEntityResponse> getEnableEntityMethod;
    // First, unlocked null test for EnableEntity.
    if ((getEnableEntityMethod = TriggersGrpc.getEnableEntityMethod) == null) {
      synchronized (TriggersGrpc.class) {
        if ((getEnableEntityMethod = TriggersGrpc.getEnableEntityMethod) == null) {
          // Builds the EnableEntity descriptor only if no other thread has built it while this one
          // waited on the monitor.
          TriggersGrpc.getEnableEntityMethod = getEnableEntityMethod =
              io.grpc.MethodDescriptor.<com.melsator.triggers.EnableEntityRequest, com.melsator.triggers.EnableEntityResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "EnableEntity"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.melsator.triggers.EnableEntityRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.melsator.triggers.EnableEntityResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the shared EnableEntity descriptor.
    return getEnableEntityMethod;
  }

  /**
   * Slot for the DisableEntity descriptor, the last of the fifteen call descriptors.
   */
  private static volatile io.grpc.MethodDescriptor<com.melsator.triggers.DisableEntityRequest,
      com.melsator.triggers.DisableEntityResponse> getDisableEntityMethod;

  /**
   * The wire name is "melsator.triggers.Triggers/DisableEntity".
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "DisableEntity",
      requestType = com.melsator.triggers.DisableEntityRequest.class,
      responseType = com.melsator.triggers.DisableEntityResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.melsator.triggers.DisableEntityRequest,
      com.melsator.triggers.DisableEntityResponse> getDisableEntityMethod() {
    io.grpc.MethodDescriptor<com.melsator.triggers.DisableEntityRequest, com.melsator.triggers.DisableEntityResponse> getDisableEntityMethod;
    // Fast path for DisableEntity.
    if ((getDisableEntityMethod = TriggersGrpc.getDisableEntityMethod) == null) {
      synchronized (TriggersGrpc.class) {
        if ((getDisableEntityMethod = TriggersGrpc.getDisableEntityMethod) == null) {
          // Builds the DisableEntity descriptor under the lock; the full name ends in
          // "/DisableEntity".
          TriggersGrpc.getDisableEntityMethod = getDisableEntityMethod =
              io.grpc.MethodDescriptor.<com.melsator.triggers.DisableEntityRequest, com.melsator.triggers.DisableEntityResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "DisableEntity"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.melsator.triggers.DisableEntityRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.melsator.triggers.DisableEntityResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the cached DisableEntity descriptor.
    return getDisableEntityMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static TriggersStub newStub(io.grpc.Channel channel) {
    // The anonymous StubFactory lets the stub base class create TriggersStub objects through the
    // private constructor, which cannot be called from outside TriggersStub's enclosing class.
    io.grpc.stub.AbstractStub.StubFactory<TriggersStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<TriggersStub>() {
        @java.lang.Override
        public TriggersStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          // Called by the stub machinery with the channel and the call options to use, and returns
          // a fresh async stub bound to them.
          return new TriggersStub(channel, callOptions);
        }
      };
    // AbstractStub.newStub runs the factory with the given channel and default CallOptions;
    // options such as deadlines are added later through the stub's with... methods.
    return TriggersStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static TriggersBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Factory for blocking stubs; it wraps the private TriggersBlockingStub constructor in the
    // same way that newStub wraps TriggersStub's.
    io.grpc.stub.AbstractStub.StubFactory<TriggersBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<TriggersBlockingStub>() {
        @java.lang.Override
        public TriggersBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          // Creates the blocking stub for the given channel and options.
          return new TriggersBlockingStub(channel, callOptions);
        }
      };
    // Returns a blocking stub with default CallOptions on the given channel.
    return TriggersBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static TriggersFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Factory for future stubs, built on the same StubFactory pattern as the other two stub kinds.
    io.grpc.stub.AbstractStub.StubFactory<TriggersFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<TriggersFutureStub>() {
        @java.lang.Override
        public TriggersFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          // Creates the future stub for the given channel and options.
          return new TriggersFutureStub(channel, callOptions);
        }
      };
    // Returns a future stub with default CallOptions on the given channel.
    return TriggersFutureStub.newStub(factory, channel);
  }

  /**
   * <pre>
   * Triggers API service.
   * Designed to handle process of creation, updating, enabling and disabling triggers.
   * </pre>
   */
  public interface AsyncService {

    /**
     * <pre>
     * Retrieve service metadata
     * </pre>
     */
    default void getMetadata(com.melsator.triggers.GetMetadataRequest request,
        io.grpc.stub.StreamObserver<com.melsator.triggers.GetMetadataResponse> responseObserver) {
      // Default reply: unless an implementation overrides this method, the call fails with
      // UNIMPLEMENTED status through responseObserver, and the request is not read.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetMetadataMethod(), responseObserver);
    }

    /**
     * <pre>
     * Create new trigger
     * </pre>
     */
    default void createTrigger(com.melsator.triggers.CreateTriggerRequest request,
        io.grpc.stub.StreamObserver<com.melsator.triggers.CreateTriggerResponse> responseObserver) {
      // Without an override, CreateTrigger answers with UNIMPLEMENTED, so a server that registers
      // a partial implementation still rejects this call cleanly instead of leaving it hanging.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateTriggerMethod(), responseObserver);
    }

    /**
     * <pre>
     * Update trigger
     * </pre>
     */
    default void updateTrigger(com.melsator.triggers.UpdateTriggerRequest request,
        io.grpc.stub.StreamObserver<com.melsator.triggers.UpdateTriggerResponse> responseObserver) {
      // Default UNIMPLEMENTED reply for UpdateTrigger; the descriptor is passed so that the status
      // names the full method.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateTriggerMethod(), responseObserver);
    }

    /**
     * <pre>
     * Enables trigger
     * </pre>
     */
    default void enableTrigger(com.melsator.triggers.EnableTriggerRequest request,
        io.grpc.stub.StreamObserver<com.melsator.triggers.EnableTriggerResponse> responseObserver) {
      // Default UNIMPLEMENTED reply for EnableTrigger.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getEnableTriggerMethod(), responseObserver);
    }

    /**
     * <pre>
     * Disables trigger
     * </pre>
     */
    default void disableTrigger(com.melsator.triggers.DisableTriggerRequest request,
        io.grpc.stub.StreamObserver<com.melsator.triggers.DisableTriggerResponse> responseObserver) {
      // Default UNIMPLEMENTED reply for DisableTrigger when the implementation does not override
      // it.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDisableTriggerMethod(), responseObserver);
    }

    /**
     * <pre>
     * Deletes trigger
     * </pre>
     */
    default void deleteTrigger(com.melsator.triggers.DeleteTriggerRequest request,
        io.grpc.stub.StreamObserver<com.melsator.triggers.DeleteTriggerResponse> responseObserver) {
      // Default UNIMPLEMENTED reply for DeleteTrigger.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDeleteTriggerMethod(), responseObserver);
    }

    /**
     * <pre>
     * Get trigger
     * </pre>
     */
    default void getTrigger(com.melsator.triggers.GetTriggerRequest request,
        io.grpc.stub.StreamObserver<com.melsator.triggers.GetTriggerResponse> responseObserver) {
      // Default UNIMPLEMENTED reply for GetTrigger.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetTriggerMethod(), responseObserver);
    }

    /**
     * <pre>
     * List triggers
     * </pre>
     */
    default void listTriggers(com.melsator.triggers.ListTriggersRequest request,
        io.grpc.stub.StreamObserver<com.melsator.triggers.ListTriggerResponse> responseObserver) {
      // Default UNIMPLEMENTED reply for ListTriggers; an override must send its result to the
      // observer typed with ListTriggerResponse.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getListTriggersMethod(), responseObserver);
    }

    /**
     * <pre>
     * Create subscription
     * </pre>
     */
    default void subscribe(com.melsator.triggers.SubscribeRequest request,
        io.grpc.stub.StreamObserver<com.melsator.triggers.SubscribeResponse> responseObserver) {
      // Default UNIMPLEMENTED reply for Subscribe; an override completes the call with one onNext
      // and then onCompleted.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSubscribeMethod(), responseObserver);
    }

    /**
     * <pre>
     * List your current subscriptions
     * </pre>
     */
    default void listSubscriptions(com.melsator.triggers.ListSubscriptionsRequest request,
        io.grpc.stub.StreamObserver<com.melsator.triggers.ListSubscriptionResponse> responseObserver) {
      // Default UNIMPLEMENTED reply for ListSubscriptions.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getListSubscriptionsMethod(), responseObserver);
    }

    /**
     * <pre>
     * Cancels previously created subscription
     * </pre>
     */
    default void cancelSubscription(com.melsator.triggers.CancelSubscriptionRequest request,
        io.grpc.stub.StreamObserver<com.melsator.triggers.CancelSubscriptionResponse> responseObserver) {
      // Default UNIMPLEMENTED reply for CancelSubscription.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCancelSubscriptionMethod(), responseObserver);
    }

    /**
     * <pre>
     * Updates entity
     * </pre>
     */
    default void updateEntity(com.melsator.triggers.UpdateEntityRequest request,
        io.grpc.stub.StreamObserver<com.melsator.triggers.UpdateEntityResponse> responseObserver) {
      // Default UNIMPLEMENTED reply for UpdateEntity.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpdateEntityMethod(), responseObserver);
    }

    /**
     * <pre>
     * Retrieves entity
     * </pre>
     */
    default void getEntity(com.melsator.triggers.GetEntityRequest request,
        io.grpc.stub.StreamObserver<com.melsator.triggers.GetEntityResponse> responseObserver) {
      // Default UNIMPLEMENTED reply for GetEntity.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetEntityMethod(), responseObserver);
    }

    /**
     * <pre>
     * Enables entity
     * </pre>
     */
    default void enableEntity(com.melsator.triggers.EnableEntityRequest request,
        io.grpc.stub.StreamObserver<com.melsator.triggers.EnableEntityResponse> responseObserver) {
      // Default UNIMPLEMENTED reply for EnableEntity.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getEnableEntityMethod(), responseObserver);
    }

    /**
     * <pre>
     * Disables entity
     * </pre>
     */
    default void disableEntity(com.melsator.triggers.DisableEntityRequest request,
        io.grpc.stub.StreamObserver<com.melsator.triggers.DisableEntityResponse> responseObserver) {
      // Default UNIMPLEMENTED reply for DisableEntity, the last of the fifteen defaults.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getDisableEntityMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service Triggers.
   * <pre>
   * Triggers API service.
   * Designed to handle process of creation, updating, enabling and disabling triggers.
   * </pre>
   */
  public static abstract class TriggersImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final, so subclasses supply behaviour only by overriding AsyncService methods and cannot
     * change how the service is registered.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // Delegates to the static bindService, so a subclass and a plain AsyncService implementation
      // are registered in the same way.
      return TriggersGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service Triggers.
   * <pre>
   * Triggers API service.
   * Designed to handle process of creation, updating, enabling and disabling triggers.
   * </pre>
   */
  public static final class TriggersStub
      extends io.grpc.stub.AbstractAsyncStub<TriggersStub> {
    /**
     * Private, so async stubs are made only through TriggersGrpc.newStub or through build.
     */
    private TriggersStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // The base stub keeps the channel and options, which getChannel and getCallOptions return
      // for each call below.
      super(channel, callOptions);
    }

    /**
     * The stub base calls build when a with... method such as withDeadline needs a copy with new
     * CallOptions; returning TriggersStub keeps the copy's type.
     */
    @java.lang.Override
    protected TriggersStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Returns a new stub and leaves this one unchanged, so options added to the copy do not
      // affect other users of the original stub.
      return new TriggersStub(channel, callOptions);
    }

    /**
     * <pre>
     * Retrieve service metadata
     * </pre>
     */
    public void getMetadata(com.melsator.triggers.GetMetadataRequest request,
        io.grpc.stub.StreamObserver<com.melsator.triggers.GetMetadataResponse> responseObserver) {
      // Starts the call and returns at once. The response arrives later through responseObserver,
      // as onNext followed by onCompleted, or as onError if the call fails.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetMetadataMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Create new trigger
     * </pre>
     */
    public void createTrigger(com.melsator.triggers.CreateTriggerRequest request,
        io.grpc.stub.StreamObserver<com.melsator.triggers.CreateTriggerResponse> responseObserver) {
      // Creates a new ClientCall on each invocation from the stub's current options, so a deadline
      // set through withDeadline applies to this CreateTrigger call.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateTriggerMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Update trigger
     * </pre>
     */
    public void updateTrigger(com.melsator.triggers.UpdateTriggerRequest request,
        io.grpc.stub.StreamObserver<com.melsator.triggers.UpdateTriggerResponse> responseObserver) {
      // Async UpdateTrigger; the result or error reaches responseObserver after this method has
      // returned.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateTriggerMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Enables trigger
     * </pre>
     */
    public void enableTrigger(com.melsator.triggers.EnableTriggerRequest request,
        io.grpc.stub.StreamObserver<com.melsator.triggers.EnableTriggerResponse> responseObserver) {
      // Async EnableTrigger call, using the shared descriptor from getEnableTriggerMethod.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getEnableTriggerMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Disables trigger
     * </pre>
     */
    public void disableTrigger(com.melsator.triggers.DisableTriggerRequest request,
        io.grpc.stub.StreamObserver<com.melsator.triggers.DisableTriggerResponse> responseObserver) {
      // Async DisableTrigger call; nothing is returned here, and the outcome goes to
      // responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDisableTriggerMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Deletes trigger
     * </pre>
     */
    public void deleteTrigger(com.melsator.triggers.DeleteTriggerRequest request,
        io.grpc.stub.StreamObserver<com.melsator.triggers.DeleteTriggerResponse> responseObserver) {
      // Async DeleteTrigger call on a new ClientCall.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDeleteTriggerMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Get trigger
     * </pre>
     */
    public void getTrigger(com.melsator.triggers.GetTriggerRequest request,
        io.grpc.stub.StreamObserver<com.melsator.triggers.GetTriggerResponse> responseObserver) {
      // Async GetTrigger call.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetTriggerMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * List triggers
     * </pre>
     */
    public void listTriggers(com.melsator.triggers.ListTriggersRequest request,
        io.grpc.stub.StreamObserver<com.melsator.triggers.ListTriggerResponse> responseObserver) {
      // Async ListTriggers; responseObserver receives a single ListTriggerResponse.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getListTriggersMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Create subscription
     * </pre>
     */
    public void subscribe(com.melsator.triggers.SubscribeRequest request,
        io.grpc.stub.StreamObserver<com.melsator.triggers.SubscribeResponse> responseObserver) {
      // Async Subscribe; because the call is unary, responseObserver gets at most one
      // SubscribeResponse and then completes.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSubscribeMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * List your current subscriptions
     * </pre>
     */
    public void listSubscriptions(com.melsator.triggers.ListSubscriptionsRequest request,
        io.grpc.stub.StreamObserver<com.melsator.triggers.ListSubscriptionResponse> responseObserver) {
      // Async ListSubscriptions call.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getListSubscriptionsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Cancels previously created subscription
     * </pre>
     */
    public void cancelSubscription(com.melsator.triggers.CancelSubscriptionRequest request,
        io.grpc.stub.StreamObserver<com.melsator.triggers.CancelSubscriptionResponse> responseObserver) {
      // Async CancelSubscription call.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCancelSubscriptionMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Updates entity
     * </pre>
     */
    public void updateEntity(com.melsator.triggers.UpdateEntityRequest request,
        io.grpc.stub.StreamObserver<com.melsator.triggers.UpdateEntityResponse> responseObserver) {
      // Async UpdateEntity call.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateEntityMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Retrieves entity
     * </pre>
     */
    public void getEntity(com.melsator.triggers.GetEntityRequest request,
        io.grpc.stub.StreamObserver<com.melsator.triggers.GetEntityResponse> responseObserver) {
      // Async GetEntity call.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetEntityMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Enables entity
     * </pre>
     */
    public void enableEntity(com.melsator.triggers.EnableEntityRequest request,
        io.grpc.stub.StreamObserver<com.melsator.triggers.EnableEntityResponse> responseObserver) {
      // Async EnableEntity call.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getEnableEntityMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * Disables entity
     * </pre>
     */
    public void disableEntity(com.melsator.triggers.DisableEntityRequest request,
        io.grpc.stub.StreamObserver<com.melsator.triggers.DisableEntityResponse> responseObserver) {
      // Async DisableEntity call; like the other async methods, it does no work after starting the
      // call.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getDisableEntityMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service Triggers.
   * <pre>
   * Triggers API service.
   * Designed to handle process of creation, updating, enabling and disabling triggers.
   * </pre>
   */
  public static final class TriggersBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<TriggersBlockingStub> {
    /**
     * Private, so blocking stubs come only from newBlockingStub or build.
     */
    private TriggersBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Passes the channel and options to the blocking stub base.
      super(channel, callOptions);
    }

    /**
     * Used by the stub's with... methods to create a copy that carries new options.
     */
    @java.lang.Override
    protected TriggersBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Returns a fresh TriggersBlockingStub so that option changes stay local to the copy.
      return new TriggersBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * Retrieve service metadata
     * </pre>
     */
    public com.melsator.triggers.GetMetadataResponse getMetadata(com.melsator.triggers.GetMetadataRequest request) {
      // Blocks the calling thread until the single response arrives and returns it; a failed call
      // surfaces as a StatusRuntimeException carrying the gRPC status.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetMetadataMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Create new trigger
     * </pre>
     */
    public com.melsator.triggers.CreateTriggerResponse createTrigger(com.melsator.triggers.CreateTriggerRequest request) {
      // Synchronous CreateTrigger; the method does not return until the server answers, the call
      // fails or the deadline passes.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateTriggerMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Update trigger
     * </pre>
     */
    public com.melsator.triggers.UpdateTriggerResponse updateTrigger(com.melsator.triggers.UpdateTriggerRequest request) {
      // Synchronous UpdateTrigger; it returns the UpdateTriggerResponse or throws on a non-OK
      // status.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateTriggerMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Enables trigger
     * </pre>
     */
    public com.melsator.triggers.EnableTriggerResponse enableTrigger(com.melsator.triggers.EnableTriggerRequest request) {
      // Synchronous EnableTrigger.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getEnableTriggerMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Disables trigger
     * </pre>
     */
    public com.melsator.triggers.DisableTriggerResponse disableTrigger(com.melsator.triggers.DisableTriggerRequest request) {
      // Synchronous DisableTrigger.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDisableTriggerMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Deletes trigger
     * </pre>
     */
    public com.melsator.triggers.DeleteTriggerResponse deleteTrigger(com.melsator.triggers.DeleteTriggerRequest request) {
      // Synchronous DeleteTrigger.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDeleteTriggerMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Get trigger
     * </pre>
     */
    public com.melsator.triggers.GetTriggerResponse getTrigger(com.melsator.triggers.GetTriggerRequest request) {
      // Synchronous GetTrigger.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetTriggerMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * List triggers
     * </pre>
     */
    public com.melsator.triggers.ListTriggerResponse listTriggers(com.melsator.triggers.ListTriggersRequest request) {
      // Synchronous ListTriggers, returning a ListTriggerResponse.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getListTriggersMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Create subscription
     * </pre>
     */
    public com.melsator.triggers.SubscribeResponse subscribe(com.melsator.triggers.SubscribeRequest request) {
      // Synchronous Subscribe, returning the one SubscribeResponse of the unary call.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSubscribeMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * List your current subscriptions
     * </pre>
     */
    public com.melsator.triggers.ListSubscriptionResponse listSubscriptions(com.melsator.triggers.ListSubscriptionsRequest request) {
      // Synchronous ListSubscriptions.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getListSubscriptionsMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Cancels previously created subscription
     * </pre>
     */
    public com.melsator.triggers.CancelSubscriptionResponse cancelSubscription(com.melsator.triggers.CancelSubscriptionRequest request) {
      // Synchronous CancelSubscription.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCancelSubscriptionMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Updates entity
     * </pre>
     */
    public com.melsator.triggers.UpdateEntityResponse updateEntity(com.melsator.triggers.UpdateEntityRequest request) {
      // Synchronous UpdateEntity.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateEntityMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Retrieves entity
     * </pre>
     */
    public com.melsator.triggers.GetEntityResponse getEntity(com.melsator.triggers.GetEntityRequest request) {
      // Synchronous GetEntity.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetEntityMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Enables entity
     * </pre>
     */
    public com.melsator.triggers.EnableEntityResponse enableEntity(com.melsator.triggers.EnableEntityRequest request) {
      // Synchronous EnableEntity.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getEnableEntityMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * Disables entity
     * </pre>
     */
    public com.melsator.triggers.DisableEntityResponse disableEntity(com.melsator.triggers.DisableEntityRequest request) {
      // Synchronous DisableEntity.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getDisableEntityMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service Triggers.
   * <pre>
   * Triggers API service.
   * Designed to handle process of creation, updating, enabling and disabling triggers.
   * </pre>
   */
  public static final class TriggersFutureStub
      extends io.grpc.stub.AbstractFutureStub<TriggersFutureStub> {
    /**
     * Private, so future stubs come only from newFutureStub or build.
     */
    private TriggersFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Stores the channel and options in the future stub base.
      super(channel, callOptions);
    }

    /**
     * Gives the with... option methods a way to copy the stub while keeping its TriggersFutureStub
     * type.
     */
    @java.lang.Override
    protected TriggersFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Returns a new future stub bound to the given options.
      return new TriggersFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     * Retrieve service metadata
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.melsator.triggers.GetMetadataResponse> getMetadata(
        com.melsator.triggers.GetMetadataRequest request) {
      // Returns a ListenableFuture at once. It completes with the response, or fails with the
      // call's status exception, and cancelling the future cancels the RPC.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetMetadataMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Create new trigger
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.melsator.triggers.CreateTriggerResponse> createTrigger(
        com.melsator.triggers.CreateTriggerRequest request) {
      // Future-style CreateTrigger; listeners added to the returned future run when the response
      // or error arrives.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateTriggerMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Update trigger
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.melsator.triggers.UpdateTriggerResponse> updateTrigger(
        com.melsator.triggers.UpdateTriggerRequest request) {
      // Future-style UpdateTrigger.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateTriggerMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Enables trigger
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.melsator.triggers.EnableTriggerResponse> enableTrigger(
        com.melsator.triggers.EnableTriggerRequest request) {
      // Future-style EnableTrigger.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getEnableTriggerMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Disables trigger
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.melsator.triggers.DisableTriggerResponse> disableTrigger(
        com.melsator.triggers.DisableTriggerRequest request) {
      // Future-style DisableTrigger.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDisableTriggerMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Deletes trigger
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.melsator.triggers.DeleteTriggerResponse> deleteTrigger(
        com.melsator.triggers.DeleteTriggerRequest request) {
      // Future-style DeleteTrigger.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeleteTriggerMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Get trigger
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.melsator.triggers.GetTriggerResponse> getTrigger(
        com.melsator.triggers.GetTriggerRequest request) {
      // Future-style GetTrigger.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetTriggerMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * List triggers
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.melsator.triggers.ListTriggerResponse> listTriggers(
        com.melsator.triggers.ListTriggersRequest request) {
      // Future-style ListTriggers, completing with a ListTriggerResponse.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getListTriggersMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Create subscription
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.melsator.triggers.SubscribeResponse> subscribe(
        com.melsator.triggers.SubscribeRequest request) {
      // Future-style Subscribe; the future completes once, with the single SubscribeResponse.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSubscribeMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * List your current subscriptions
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.melsator.triggers.ListSubscriptionResponse> listSubscriptions(
        com.melsator.triggers.ListSubscriptionsRequest request) {
      // Future-style ListSubscriptions.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getListSubscriptionsMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Cancels previously created subscription
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.melsator.triggers.CancelSubscriptionResponse> cancelSubscription(
        com.melsator.triggers.CancelSubscriptionRequest request) {
      // Future-style CancelSubscription.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCancelSubscriptionMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Updates entity
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.melsator.triggers.UpdateEntityResponse> updateEntity(
        com.melsator.triggers.UpdateEntityRequest request) {
      // Future-style UpdateEntity.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateEntityMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Retrieves entity
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.melsator.triggers.GetEntityResponse> getEntity(
        com.melsator.triggers.GetEntityRequest request) {
      // Future-style GetEntity.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetEntityMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Enables entity
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.melsator.triggers.EnableEntityResponse> enableEntity(
        com.melsator.triggers.EnableEntityRequest request) {
      // Future-style EnableEntity.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getEnableEntityMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * Disables entity
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.melsator.triggers.DisableEntityResponse> disableEntity(
        com.melsator.triggers.DisableEntityRequest request) {
      // Future-style DisableEntity.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDisableEntityMethod(), getCallOptions()), request);
    }
  }

  /**
   * These IDs select the branch in MethodHandlers.invoke. bindService passes each ID next to the
   * descriptor of the same call, so the IDs must stay distinct and must match the case labels.
   */
  private static final int METHODID_GET_METADATA = 0;
  private static final int METHODID_CREATE_TRIGGER = 1;
  private static final int METHODID_UPDATE_TRIGGER = 2;
  private static final int METHODID_ENABLE_TRIGGER = 3;
  private static final int METHODID_DISABLE_TRIGGER = 4;
  private static final int METHODID_DELETE_TRIGGER = 5;
  private static final int METHODID_GET_TRIGGER = 6;
  private static final int METHODID_LIST_TRIGGERS = 7;
  /**
   * ID 8 routes to subscribe; the Subscribe registration in bindService is the only place that
   * passes it.
   */
  private static final int METHODID_SUBSCRIBE = 8;
  private static final int METHODID_LIST_SUBSCRIPTIONS = 9;
  private static final int METHODID_CANCEL_SUBSCRIPTION = 10;
  private static final int METHODID_UPDATE_ENTITY = 11;
  private static final int METHODID_GET_ENTITY = 12;
  private static final int METHODID_ENABLE_ENTITY = 13;
  /**
   * 14 is the highest ID. A new call needs a fresh ID, a case in invoke and an addMethod entry in
   * bindService, or its handler throws AssertionError.
   */
  private static final int METHODID_DISABLE_ENTITY = 14;

  /**
   * A single adapter class serves all fifteen calls. It implements the four ServerCalls handler
   * shapes and uses methodId to choose the AsyncService method, so bindService creates one small
   * instance per call.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The service implementation that calls are forwarded to, fixed at construction.
     */
    private final AsyncService serviceImpl;
    /**
     * Fixed at construction; it decides which case in invoke runs for every request this handler
     * receives.
     */
    private final int methodId;

    /**
     * bindService supplies a methodId that matches the descriptor it registers this handler under;
     * nothing here checks that pairing.
     */
    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Unary entry point. It casts the request and observer to the call's concrete types. The casts
     * are unchecked but hold, because bindService creates each handler with matching type
     * arguments and ID.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Example: a handler built with METHODID_SUBSCRIBE (8) casts the request to SubscribeRequest
      // and calls serviceImpl.subscribe with an observer typed for SubscribeResponse.
      switch (methodId) {
        // ID 0. The descriptor registered with this ID is GetMetadata's, so the incoming request
        // is a GetMetadataRequest.
        case METHODID_GET_METADATA:
          serviceImpl.getMetadata((com.melsator.triggers.GetMetadataRequest) request,
              (io.grpc.stub.StreamObserver<com.melsator.triggers.GetMetadataResponse>) responseObserver);
          // The break stops fall-through; without it, a GetMetadata request would also reach
          // createTrigger and fail the CreateTriggerRequest cast.
          break;
        case METHODID_CREATE_TRIGGER:
          serviceImpl.createTrigger((com.melsator.triggers.CreateTriggerRequest) request,
              (io.grpc.stub.StreamObserver<com.melsator.triggers.CreateTriggerResponse>) responseObserver);
          break;
        case METHODID_UPDATE_TRIGGER:
          serviceImpl.updateTrigger((com.melsator.triggers.UpdateTriggerRequest) request,
              (io.grpc.stub.StreamObserver<com.melsator.triggers.UpdateTriggerResponse>) responseObserver);
          break;
        case METHODID_ENABLE_TRIGGER:
          serviceImpl.enableTrigger((com.melsator.triggers.EnableTriggerRequest) request,
              (io.grpc.stub.StreamObserver<com.melsator.triggers.EnableTriggerResponse>) responseObserver);
          break;
        case METHODID_DISABLE_TRIGGER:
          serviceImpl.disableTrigger((com.melsator.triggers.DisableTriggerRequest) request,
              (io.grpc.stub.StreamObserver<com.melsator.triggers.DisableTriggerResponse>) responseObserver);
          break;
        case METHODID_DELETE_TRIGGER:
          serviceImpl.deleteTrigger((com.melsator.triggers.DeleteTriggerRequest) request,
              (io.grpc.stub.StreamObserver<com.melsator.triggers.DeleteTriggerResponse>) responseObserver);
          break;
        case METHODID_GET_TRIGGER:
          serviceImpl.getTrigger((com.melsator.triggers.GetTriggerRequest) request,
              (io.grpc.stub.StreamObserver<com.melsator.triggers.GetTriggerResponse>) responseObserver);
          break;
        // ID 7 forwards to listTriggers with an observer typed for ListTriggerResponse, matching
        // the descriptor's response marshaller.
        case METHODID_LIST_TRIGGERS:
          serviceImpl.listTriggers((com.melsator.triggers.ListTriggersRequest) request,
              (io.grpc.stub.StreamObserver<com.melsator.triggers.ListTriggerResponse>) responseObserver);
          break;
        case METHODID_SUBSCRIBE:
          serviceImpl.subscribe((com.melsator.triggers.SubscribeRequest) request,
              (io.grpc.stub.StreamObserver<com.melsator.triggers.SubscribeResponse>) responseObserver);
          break;
        case METHODID_LIST_SUBSCRIPTIONS:
          serviceImpl.listSubscriptions((com.melsator.triggers.ListSubscriptionsRequest) request,
              (io.grpc.stub.StreamObserver<com.melsator.triggers.ListSubscriptionResponse>) responseObserver);
          break;
        case METHODID_CANCEL_SUBSCRIPTION:
          serviceImpl.cancelSubscription((com.melsator.triggers.CancelSubscriptionRequest) request,
              (io.grpc.stub.StreamObserver<com.melsator.triggers.CancelSubscriptionResponse>) responseObserver);
          break;
        case METHODID_UPDATE_ENTITY:
          serviceImpl.updateEntity((com.melsator.triggers.UpdateEntityRequest) request,
              (io.grpc.stub.StreamObserver<com.melsator.triggers.UpdateEntityResponse>) responseObserver);
          break;
        case METHODID_GET_ENTITY:
          serviceImpl.getEntity((com.melsator.triggers.GetEntityRequest) request,
              (io.grpc.stub.StreamObserver<com.melsator.triggers.GetEntityResponse>) responseObserver);
          break;
        case METHODID_ENABLE_ENTITY:
          serviceImpl.enableEntity((com.melsator.triggers.EnableEntityRequest) request,
              (io.grpc.stub.StreamObserver<com.melsator.triggers.EnableEntityResponse>) responseObserver);
          break;
        // ID 14 is the last case; the fifteen IDs 0 through 14 each have a case above.
        case METHODID_DISABLE_ENTITY:
          serviceImpl.disableEntity((com.melsator.triggers.DisableEntityRequest) request,
              (io.grpc.stub.StreamObserver<com.melsator.triggers.DisableEntityResponse>) responseObserver);
          break;
        // Reached only for an ID without a case, which means a registration passed a number
        // outside 0 to 14.
        default:
          // AssertionError reports the broken registration as soon as the first request comes in,
          // instead of routing it to an unrelated method.
          throw new AssertionError();
      }
    }

    /**
     * Entry point for the client-streaming and bidirectional shapes. The switch has no case for
     * any ID, so any call here throws AssertionError.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Only the default branch exists, so every methodId reaching this overload ends in the
      // AssertionError below.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Static, so any AsyncService can be bound, not only a TriggersImplBase subclass. Calls left
   * without an override still answer with UNIMPLEMENTED through the interface defaults.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    // Each addMethod pairs a descriptor with asyncUnaryCall around a MethodHandlers carrying the
    // matching ID; a mismatched pair would forward to the wrong method and fail its cast. Building
    // against getServiceDescriptor lets build() check the registered methods against that
    // descriptor's list.
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getGetMetadataMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.melsator.triggers.GetMetadataRequest,
              com.melsator.triggers.GetMetadataResponse>(
                service, METHODID_GET_METADATA)))
        .addMethod(
          getCreateTriggerMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.melsator.triggers.CreateTriggerRequest,
              com.melsator.triggers.CreateTriggerResponse>(
                service, METHODID_CREATE_TRIGGER)))
        .addMethod(
          getUpdateTriggerMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.melsator.triggers.UpdateTriggerRequest,
              com.melsator.triggers.UpdateTriggerResponse>(
                service, METHODID_UPDATE_TRIGGER)))
        .addMethod(
          getEnableTriggerMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.melsator.triggers.EnableTriggerRequest,
              com.melsator.triggers.EnableTriggerResponse>(
                service, METHODID_ENABLE_TRIGGER)))
        .addMethod(
          getDisableTriggerMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.melsator.triggers.DisableTriggerRequest,
              com.melsator.triggers.DisableTriggerResponse>(
                service, METHODID_DISABLE_TRIGGER)))
        .addMethod(
          getDeleteTriggerMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.melsator.triggers.DeleteTriggerRequest,
              com.melsator.triggers.DeleteTriggerResponse>(
                service, METHODID_DELETE_TRIGGER)))
        .addMethod(
          getGetTriggerMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.melsator.triggers.GetTriggerRequest,
              com.melsator.triggers.GetTriggerResponse>(
                service, METHODID_GET_TRIGGER)))
        .addMethod(
          getListTriggersMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.melsator.triggers.ListTriggersRequest,
              com.melsator.triggers.ListTriggerResponse>(
                service, METHODID_LIST_TRIGGERS)))
        .addMethod(
          getSubscribeMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.melsator.triggers.SubscribeRequest,
              com.melsator.triggers.SubscribeResponse>(
                service, METHODID_SUBSCRIBE)))
        .addMethod(
          getListSubscriptionsMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.melsator.triggers.ListSubscriptionsRequest,
              com.melsator.triggers.ListSubscriptionResponse>(
                service, METHODID_LIST_SUBSCRIPTIONS)))
        .addMethod(
          getCancelSubscriptionMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.melsator.triggers.CancelSubscriptionRequest,
              com.melsator.triggers.CancelSubscriptionResponse>(
                service, METHODID_CANCEL_SUBSCRIPTION)))
        .addMethod(
          getUpdateEntityMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.melsator.triggers.UpdateEntityRequest,
              com.melsator.triggers.UpdateEntityResponse>(
                service, METHODID_UPDATE_ENTITY)))
        .addMethod(
          getGetEntityMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.melsator.triggers.GetEntityRequest,
              com.melsator.triggers.GetEntityResponse>(
                service, METHODID_GET_ENTITY)))
        .addMethod(
          getEnableEntityMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.melsator.triggers.EnableEntityRequest,
              com.melsator.triggers.EnableEntityResponse>(
                service, METHODID_ENABLE_ENTITY)))
        .addMethod(
          getDisableEntityMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.melsator.triggers.DisableEntityRequest,
              com.melsator.triggers.DisableEntityResponse>(
                service, METHODID_DISABLE_ENTITY)))
        .build();
  }

  /**
   * Cached ServiceDescriptor listing the fifteen methods. It is null until getServiceDescriptor
   * first runs and is set only once, under the class lock.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Returns the shared descriptor for the whole service, which is built from the same per-call
   * descriptors that the stubs and bindService use.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // A single volatile read into a local serves both the null check and the return on the fast
    // path.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    // Unlocked first check; once the service descriptor exists, callers skip the lock.
    if (result == null) {
      // Taking the class lock here is safe even though the getters called below take it too,
      // because Java monitors are reentrant and the same thread enters them again without
      // blocking.
      synchronized (TriggersGrpc.class) {
        // Re-read under the lock, in case another thread finished the build while this one waited.
        result = serviceDescriptor;
        // Second null check; only the first thread to get here builds the service descriptor.
        if (result == null) {
          // Adds the methods in METHODID order. The builder rejects a method whose service part
          // differs from SERVICE_NAME or that is added twice, so a typo here fails at build time
          // rather than at call time.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetMetadataMethod())
              .addMethod(getCreateTriggerMethod())
              .addMethod(getUpdateTriggerMethod())
              .addMethod(getEnableTriggerMethod())
              .addMethod(getDisableTriggerMethod())
              .addMethod(getDeleteTriggerMethod())
              .addMethod(getGetTriggerMethod())
              .addMethod(getListTriggersMethod())
              .addMethod(getSubscribeMethod())
              .addMethod(getListSubscriptionsMethod())
              .addMethod(getCancelSubscriptionMethod())
              .addMethod(getUpdateEntityMethod())
              .addMethod(getGetEntityMethod())
              .addMethod(getEnableEntityMethod())
              .addMethod(getDisableEntityMethod())
              .build();
        }
      }
    }
    // Returns the single cached ServiceDescriptor, which is also the one bindService builds its
    // server definition against.
    return result;
  }
}
